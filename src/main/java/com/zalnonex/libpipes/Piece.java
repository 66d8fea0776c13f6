/*
 * A drawable part of a tile's pipe work, built from a type, an angle within the tile and the tile
 * itself. The constructor chooses the texture, folds the two rotate types into their plain types
 * and records which sides the part opens to at angle zero. rotatedDirections turns those sides by
 * the part's angle plus the tile's current angle, and Tile and TileListener use the result to
 * trace flow; litColors collects the colours that flow brings in.
 */
package com.zalnonex.libpipes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

final class Piece extends PulsingImage {

    final static float TILE_SIZE = 128.0F;

    public Piece(PieceType type, int rotation, Tile tile) {
        // EMPTY has no case in textureName, so it takes its region from the atlas entry
        // empty_texture instead.
        super((type != PieceType.EMPTY) ? 
                Tile.game.localizer.getRegion(textureName(type))
              : new TextureRegion(Tile.game.localizer.getRegion("empty_texture")));
        setWidth(TILE_SIZE);
        d(TILE_SIZE);
        this.type = type;
        // The rotate variants only change the texture picked above; from here on type holds the
        // plain kind, so openings and shadow textures follow FAUCET or END_POINT.
        if (type == PieceType.FAUCET_ROTATE) {
            this.type = PieceType.FAUCET;
        }
        if (type == PieceType.END_POINT_ROTATE) {
            this.type = PieceType.END_POINT;
        }
        this.tile = tile;
        n();
        this.rotation = rotation;
        g(rotation);
        
        // Openings at angle zero; FAUCET and DRAIN open to no side, so flow tracing never enters
        // them.
        switch (this.type) {
        case CORNER:
            addDirections(Direction.NORTH, Direction.EAST);
            break;
        case CORNER_NARROW:
            addDirections(Direction.SOUTH, Direction.WEST);
            break;
        case STRAIGHT_BRIDGE:
        case STRAIGHT:
            addDirections(Direction.EAST, Direction.WEST);
            break;
        case THREEWAY:
            addDirections(Direction.NORTH, Direction.SOUTH, Direction.WEST);
            break;
        case START_POINT:
        case END_POINT:
            addDirections(Direction.WEST);
            break;
        case FAUCET:
        case DRAIN:
            break;
        case EMPTY:
            w = false;
            break;
        default:
            throw new RuntimeException("Invalid connection type: " + this.type);
        }
    }

    /**
     * Builds a new list on each call, so callers may change it. E.g. a CORNER at rotation 0 in a
     * tile at angle -90 turns NORTH into EAST and EAST into SOUTH.
     */
    public final List rotatedDirections() {
        List newDirections = new ArrayList();
        for (int i = 0; i < directions.size(); i++) {
            newDirections.add(((Direction) 
                        directions.get(i)).rotated(Math.round(rotation + tile.angle)));
        }
        return newDirections;
    }

    private void addDirections(Direction... dirs) {
        for (Direction i : dirs) {
            directions.add(i);
        }
    }

    PieceType type;
    private Tile tile;
    
    // rotation of the piece within its tile
    int rotation;
    private List directions = new ArrayList();
    /**
     * A set, so a colour that reaches the part along two paths counts once when averaged.
     */
    Set litColors = new HashSet();

    /**
     * EMPTY is not handled here and throws, so callers skip EMPTY parts before asking.
     */
    static String textureName(PieceType type) {
        String name;
        switch (type) {
        case STRAIGHT:
            name = "pipe";
            break;
        case STRAIGHT_BRIDGE:
            name = "bridge";
            break;
        case CORNER:
            name = "corner";
            break;
        case CORNER_NARROW:
            name = "corner02";
            break;
        case THREEWAY:
            name = "t-section";
            break;
        case START_POINT:
            name = "end-right";
            break;
        case END_POINT:
            name = "end";
            break;
        case FAUCET:
            name = "faucet";
            break;
        case FAUCET_ROTATE:
            name = "faucet-rotate";
            break;
        case DRAIN:
            name = "end-circle";
            break;
        case END_POINT_ROTATE:
            name = "end-rotate";
            break;
        default:
            throw new RuntimeException("Invalid connection type.");
        }
        return name;
    }
}
