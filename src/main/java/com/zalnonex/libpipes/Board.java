/*
 * Turns a level's text rows into a grid of 128-unit tiles and tracks how color flows from source
 * tiles to drain tiles as tiles are turned. build must run first: it creates the tiles, links each
 * one to its neighbours, records the sources and drains, and applies the starting rotations
 * through reset. updateColors rebuilds every piece's color from scratch on each call and runs
 * onSolved once every drain is filled. propagateColor turns connected tiles to their solution
 * angle and freezes them, recording each frozen tile in litTiles.
 */
package com.zalnonex.libpipes;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The game board, containing all tiles.
 */
public final class Board {
    /**
     * Supplies the grid color, the lock texture through its localizer and the popup state, and is
     * passed on to every Tile.
     */
    final PuzzleManager puzzleManager;
    /**
     * Level layout: one string per row, paths with the starting quarter-turns used by reset, tags
     * with the solution quarter-turns used by propagateColor, and optional per-row extras.
     */
    PipeConfig config;

    /** Tiles indexed by row and column index. */
    Tile[][] tiles;

    /** Colored source tiles and their colors. */
    List sources;

    /** Colored target tiles and their colors. */
    private List colorTiles;

    /** Tiles locked in their solved rotation. */
    List litTiles;

    /**
     * The row count is the number of layout strings and the column count is the length of the
     * first string. build reads charAt(h) for every h below cols on every row, so each string must
     * be at least that long.
     */
    private int rows;
    private int cols;

    /**
     * Set by updateColors the first time it sees every drain filled and cleared only by reset, so
     * onSolved runs at most once per reset.
     */
    boolean solved;

    /** No tile turns while the board is locked. */
    boolean locked;

    /**
     * Optional hook that updateColors runs on the change from unsolved to solved; while it is
     * null, nothing runs.
     */
    Runnable onSolved = null;

    /**
     * Root actor holding the board's tiles.
     */
    Group root;

    /**
     * Creates a new game board for the given level.
     */
    public Board(PuzzleManager puzzleManager, PipeConfig config) {
        // Only the dimensions and an empty litTiles are set here. tiles, sources, colorTiles and
        // root stay null until build, so applyRotations, updateColors and propagateColor all need
        // build to have run first.
        this.config = config;
        this.puzzleManager = puzzleManager;
        this.rows = config.getStringsCount();
        this.cols = config.getString(0).length();
        litTiles = new ArrayList();
    }

    /**
     * The fixed symbols are checked first, so an uppercase I, L or T is a pipe piece and never a
     * source. Any other uppercase letter is a source and any lowercase letter a drain: 'R' gives
     * SOURCE, 'r' gives DRAIN, and '3' throws.
     */
    private static int pieceTypeOf(char code) {
        switch (code) {
            case 'I':
                return TileType.STRAIGHT;
            case 'L':
                return TileType.CORNER;
            case 'T':
                return TileType.THREEWAY;
            case '#':
                return TileType.CROSS;
            case '%':
                return TileType.DOUBLE_CORNER;
            case '.':
                return TileType.EMPTY;
            default:
                if (Character.isUpperCase(code)) {
                    return TileType.SOURCE;
                }
                if (Character.isLowerCase(code)) {
                    return TileType.DRAIN;
                }
                throw new RuntimeException("Error while parsing level.");
        }
    }

    /**
     * Case is ignored, so source 'G' and drain 'g' get the same Color and form a matching pair;
     * any letter other than R, Y, B, G, O or P throws.
     */
    private static Color colorOf(char code) {
        switch (Character.toUpperCase(code)) {
            case 'R':
                return Tile.colorSky;
            case 'Y':
                return Tile.colorPale;
            case 'B':
                return Tile.colorDarkBackground;
            case 'G':
                return Tile.colorSlate;
            case 'O':
                return Tile.colorPink;
            case 'P':
                return Tile.colorTransparentDark;
            default:
                throw new RuntimeException("Invalid color.");
        }
    }

    /**
     * Build the tiles actor required for board display.
     */
    public Group build() {
        root = new Group();

        // A grid actor is made only when the config gives a grid color. It is handed to root
        // before any shadow or tile and is sized cols by rows cells of 128.
        if (puzzleManager.getConfig().getGridColor() != null) {
            Group container = root;
            int rows = this.rows;
            int cols = this.cols;
            Actor itemGroup = new GridActor(this,
                    puzzleManager.getConfig().getGridColor(),
                    rows, cols);
            itemGroup.d((float) (rows * 128));
            itemGroup.setWidth((float) (cols * 128));
            container.c(itemGroup);
        }

        tiles = new Tile[rows][cols];

        // Tiles are 128 pixels square; shadows are offset by 15 pixels.
        for (int v = 0; v < rows; ++v) {
            for (int h = 0; h < cols; ++h) {
                int tileType = pieceTypeOf(config.getString(v).charAt(h));
                Boolean source = null;
                // With no extras the tile gets a null flag; otherwise it gets the Boolean from
                // comparing row v's extra value at h with 1.
                if (config.getExtrasCount() > 0) {
                    source = config.getExtra(v).a(h) == 1;
                }
                tiles[v][h] = new Tile(this, h, v, tileType, source, puzzleManager);
                // Row v is counted from the top: y is (rows - 1 - v) * 128, so with 5 rows, row 0
                // sits at y 512 and row 4 at y 0.
                tiles[v][h].c(h * 128,
                        (rows - 1 - v) * 128);
                // Empty cells get no shadow. Any other tile's shadow is shifted 15 right and 15
                // down, so a tile at (256, 384) gets its shadow at (271, 369).
                if (tileType != TileType.EMPTY) {
                    Group shadow = tiles[v][h].shadow;
                    shadow.c(
                            h * 128 + 15,
                            (rows - 1 - v) * 128 - 15);
                    root.c(shadow);
                }
            }
        }

        // Tiles go to root in their own pass, after every shadow has been added in the loop above.
        for (int v = 0; v < rows; ++v) {
            for (int h = 0; h < cols; ++h) {
                root.c(tiles[v][h]);
            }
        }

        for (int v = 0; v < rows; ++v) {
            for (int h = 0; h < cols; ++h) {
                // NORTH is the previous row, which is drawn above this one. Tiles on the edge have
                // no map entry for the side that faces off the board.
                Map neighbours = new HashMap();
                if (v > 0) {
                    neighbours.put(Direction.NORTH, tiles[v - 1][h]);
                }
                if (h > 0) {
                    neighbours.put(Direction.WEST, tiles[v][h - 1]);
                }
                if (v + 1 < rows) {
                    neighbours.put(Direction.SOUTH, tiles[v + 1][h]);
                }
                if (h + 1 < cols) {
                    neighbours.put(Direction.EAST, tiles[v][h + 1]);
                }
                tiles[v][h].neighbours = neighbours;
            }
        }

        // Each source and drain is paired with the color of its letter. List order is row by row,
        // then column by column, and updateColors floods them in that order.
        sources = new ArrayList();
        colorTiles = new ArrayList();
        for (int v = 0; v < rows; ++v) {
            for (int h = 0; h < cols; ++h) {
                char tileCode = config.getString(v).charAt(h);
                if (pieceTypeOf(tileCode) == TileType.SOURCE) {
                    sources.add(new Pair(tiles[v][h], colorOf(tileCode)));
                }
                if (pieceTypeOf(tileCode) == TileType.DRAIN) {
                    colorTiles.add(new Pair(tiles[v][h], colorOf(tileCode)));
                }
            }
        }

        root.d((float) (rows * 128));
        root.setWidth((float) (cols * 128));

        // reset clears solved and applies the starting rotations with zero duration before root is
        // returned.
        reset();

        return root;
    }

    /**
     * Locks a tile in its solved rotation and continues along the directions
     * it connects. Once the tile has been locked, it can never be rotated
     * again.
     *
     * @param tile    Tile to be locked.
     * @param incomingDirection Direction the propagation comes from.
     * @param visited Tiles already visited in this propagation step.
     */
    final void propagateColor(Tile tile, Direction incomingDirection, Set visited) {
        if (tile == null) {
            return;
        }
        // A visit is keyed by the tile together with the side it was entered from. Entering the
        // same tile from another side is processed again, while a repeated entry ends the
        // recursion.
        Pair visitedTile = new Pair(tile, incomingDirection);
        if (visited.contains(visitedTile)) {
            return;
        }
        visited.add(visitedTile);
        int row = tile.row;
        int column = tile.column;
        // The target angle is the solution quarter-turn count times 90, so 3 gives 270;
        // angleDifference is how far the tile still has to turn to reach it.
        float angle = ((com.google.b.f) config.tags.get(row)).a(column) * 90.0F;
        int angleDifference = (int) Tile.angleDifference(tile.angle, angle);

        // Find new directions where color will propagate.
        List outputDirections;
        if (incomingDirection != null) {
            // The entry side is rotated by minus the remaining turn. The first piece whose rotated
            // directions include it supplies the outputs; if no piece does, the outputs stay empty
            // and the tile is left unchanged.
            Direction localDirection = incomingDirection.rotated(
                    -angleDifference);
            Iterator i = tile.pieces.iterator();
            do {
                if (!i.hasNext()) {
                    outputDirections = new ArrayList();
                    break;
                }
                Piece piece = (Piece) i.next();
                if (piece.rotatedDirections().contains(
                        localDirection)) {
                    outputDirections = piece.rotatedDirections();
                    break;
                }
            } while (true);
        } else {
            // No incoming direction: follow all of the tile's connections.
            outputDirections = tile.getConnections();
        }

        // A tile is frozen only when it has at least one output. It is added to litTiles, turned
        // to its target over 0.5, made non-rotatable, and covered by a lock image that fades to
        // full alpha over two seconds.
        if (!outputDirections.isEmpty()) {
            litTiles.add(tile);
            tile.advance(angleDifference, 0.5F);
            tile.rotatable = false;
            Board board = tile.board;
            Image lockImage = new Image(
                    board.puzzleManager.localizer.getTexture("locked.jpg"));
            lockImage.o();
            // The lock image takes the tile's x and y, so it sits on the tile's own square.
            float y = tile.x;
            if (lockImage.x != y) {
                lockImage.x = y;
            }
            lockImage.setY(tile.y);
            lockImage.addAction(Actions.alpha(1.0F, 2.0F));
            board.root.c(lockImage);
            lockImage.e(0);

            // Outputs are rotated forward by the same difference to give board directions, and the
            // entry side is skipped. Every other side enters its neighbour from the opposite side,
            // so leaving EAST enters the next tile from WEST. A side with no neighbour arrives
            // here as null and returns at the top.
            for (Iterator i = outputDirections.iterator(); i.hasNext(); ) {
                Direction direction = ((Direction) i.next()).rotated(
                        angleDifference);
                if (direction == incomingDirection) {
                    continue;
                }
                propagateColor(
                        tile.neighbour(direction),
                        direction.rotated(180),
                        visited);
            }
        }
    }

    /**
     * Apply a set of rotations to all tiles.
     *
     * @param rotations Current rotation of each tile.
     */
    public final void applyRotations(List rotations) {
        // Each tile moves straight to its rotations value times 90 through a zero-duration
        // advance. rotations needs at least rows entries, each with cols values.
        for (int row = 0; row < rows; ++row) {
            for (int column = 0; column < cols; ++column) {
                float angle = ((com.google.b.f) rotations.get(row)).a(column) * 90.0F;
                Tile t;
                float angleDifference = Tile
                        .angleDifference(tiles[row][column].angle, angle);
                t = tiles[row][column];
                t.advance(angleDifference, 0.0F);
            }
        }
    }

    /**
     * Update tile colors.
     */
    public final void updateColors() {
        // Every piece is first reset: lit colors cleared, color set to the average of white alone,
        // pulsing off and phase -1. This way no color carries over from an earlier call.
        for (int row = 0; row < rows; ++row) {
            for (int column = 0; column < cols; ++column) {
                Iterator i = tiles[row][column].pieces.iterator();
                while (i.hasNext()) {
                    Piece p = (Piece) i.next();
                    p.litColors.clear();
                    p.color = Tile.averageColor(
                            Collections.singleton(Tile.colorWhite));
                    p.pulsing = false;
                    p.phase = -1;
                }
            }
        }

        // Each source floods its own color outward, in list order.
        for (Iterator j = sources.iterator(); j.hasNext(); ) {
            Pair ts = (Pair) j.next();
            Tile tile;
            Color color;
            tile = (Tile) ts.first;
            color = (Color) ts.second;

            tile.floodColor(color);
            tile.setSourceColors(color);
        }

        // Starts as true, so a board with no drains counts as solved.
        boolean isSolved = true;

        // Every drain gets its expected color as its source color. A drain that is not filled
        // floods a lerped form of that color and marks the board unsolved.
        for (Iterator j = colorTiles.iterator(); j.hasNext(); ) {
            Pair ts = (Pair) j.next();
            Tile tile;
            Color color;
            tile = (Tile) ts.first;
            color = Tile.lerpColor((Color) ts.second);

            tile.setSourceColors((Color) ts.second);
            if (!tile.isFilled()) {
                tile.floodColor(color);
                isSolved = false;
            }
        }

        // This pass runs only after every unfilled drain has flooded, so isFilled is read against
        // the finished colors. An unfilled drain shows the lerped color everywhere. A filled entry
        // must be a DRAIN or a RuntimeException is thrown, and reachesSource is then tried for
        // every Direction value with one visited set shared among them.
        for (Iterator j = colorTiles.iterator(); j.hasNext(); ) {
            Pair ts = (Pair) j.next();
            Tile tile;
            Color color;
            tile = (Tile) ts.first;
            color = Tile.lerpColor((Color) ts.second);

            if (!tile.isFilled()) {
                tile.setAllColors(color);
            } else {
                if (tile.tileType != TileType.DRAIN) {
                    throw new RuntimeException();
                }
                Set visited = new HashSet();
                Direction[] arr$;
                int len$;
                int i$;
                for (arr$ = Direction.values(), len$ = arr$.length, i$ = 0; i$ < len$; ++i$) {
                    Direction direction = arr$[i$];
                    tile.reachesSource(direction, visited);
                }
            }
            tile.setSourceColors((Color) ts.second);
        }

        // Runs onSolved on the first call that sees every drain filled while no popup is active.
        // If a popup is active, solved stays false, so a later call can still run it.
        if (isSolved && !solved && !puzzleManager.isPopupActive()) {
            solved = true;

            if (onSolved != null) {
                onSolved.run();
            }
        }
    }

    /**
     * Revert all tiles to their original rotation.
     */
    public final void reset() {
        // Only solved and the tile angles change here; litTiles, lock images and the non-rotatable
        // flags keep their state.
        solved = false;
        applyRotations(config.paths);
    }
}
