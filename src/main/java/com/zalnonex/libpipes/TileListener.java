/*
 * Turns pointer input on one tile into play. A press clears the shared drag state in Tile and
 * cancels any pending tutorial action. Entering further tiles while dragging extends a path and
 * turns tiles to join it, and releasing on the pressed tile turns it by -90 degrees. After each
 * turn the board's colours are updated.
 */
package com.zalnonex.libpipes;

import java.util.List;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class TileListener extends InputListener {
    TileListener(Tile t, PuzzleManager gameDelegate) {
        super();
        tile = t;
        game = gameDelegate;
    }

    final Tile tile;
    final PuzzleManager game;
    boolean pressed = false;

    /**
     * Refills Tile.connectedTiles with neighbours the path can move to. lastPortal is the side
     * facing previousTile. Each part is tried at its current orientation and, if the tile can
     * turn, at three more quarter turns. Where that orientation opens to lastPortal, or there is
     * no previous tile, each other open side whose neighbour has openings is kept if that
     * neighbour can turn or already opens back.
     */
    private void recomputeLit() {
        Tile.connectedTiles.clear();
        Direction lastPortal;
        if (Tile.previousTile == null) {
            lastPortal = null;
        }
        else {
            lastPortal = tile.directionTo(Tile.previousTile);
        }
        for (Piece p : (List<Piece>) tile.pieces) {
            for (int angle = 0; angle < 360; angle += 90) {
                List directions = p.rotatedDirections();
                for (int i = 0; i < directions.size(); i++) {
                    // Changing the list in place is allowed because rotatedDirections returns a
                    // new one.
                    directions.set(i, ((Direction) 
                            directions.get(i)).rotated(angle));
                }
                if (lastPortal == null || directions.contains(lastPortal)) {
                    for (Direction d : (List<Direction>) directions) {
                        if (d == lastPortal) { continue; }
                        Tile t = tile.neighbour(d);
                        if (t != null && !t.getConnections().isEmpty()) {
                            if (t.rotatable ||
                                    t.getConnections().contains(d.rotated(180))) {
                                Tile.connectedTiles.add(t);
                            }
                        }
                    }
                }
                if (!tile.rotatable) {
                    break;
                }
            }
        }
    }

    // extend the drag path to this tile if it can be connected
    @Override
    public final void enter( int pointer ) {
        game.tracker.lastUpdateTime = System.currentTimeMillis(); 
        // The first tile entered becomes the head only if some neighbour can be reached from it.
        if (Tile.currentTile == null) {
            recomputeLit();
            if (!Tile.connectedTiles.isEmpty()) {
                Tile.currentTile = tile;
            }
        }
        if (Tile.connectedTiles.contains(tile)) {
            // The old head is turned toward previousTile before previousTile is overwritten; then
            // the new head is turned toward it, with no destination.
            Tile.currentTile.rotateToward(Tile.previousTile, tile);
            Tile.previousTile = Tile.currentTile;
            Tile.currentTile = tile;
            tile.rotateToward(Tile.previousTile, null);
            recomputeLit();
            tile.board.updateColors();
        }
    }

    // when user presses on a tile, initialize state
    @Override
    public final boolean touchDown( InputEvent e, float x, float y, int pointer, int button ) {
        if (game.isPopupActive()) {
            TutorialScene tutorial = game.activePopup() instanceof TutorialScene ? (TutorialScene) game.activePopup() : null;
            if (tutorial != null) {
                tutorial.cancelPendingAction();
            }
        }
        pressed = true;
        Tile.previousTile = null;
        Tile.currentTile = null;
        Tile.connectedTiles.clear();
        return true;
    }

    @Override
    public final void exit( int pointer ) {
        // Leaving the tile clears pressed, so releasing after a drag away does not turn it.
        pressed = false;
    }

    // when user lets go of a tile, rotate the tile if it is still pressed
    @Override
    public final void touchUp( InputEvent e, float x, float y, int pointer, int button ) {
        if (pressed && tile.rotatable) {
            tile.advance(-90, 0.15f);
            tile.board.updateColors();
        }
        Tile.previousTile = null;
        Tile.currentTile = null;
        Tile.connectedTiles.clear();
    }
}
