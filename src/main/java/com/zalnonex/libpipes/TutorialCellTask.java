/*
 * Drives one step of a tutorial demo. When run, it calls advance with the angle and 0.5 on the
 * tile at row and col of the scene's current board, then recolors that board. The board is read at
 * run time, not at construction.
 */
package com.zalnonex.libpipes;

final class TutorialCellTask implements Runnable {
    final TutorialScene scene;
    final int row;
    final int col;
    final float angle;

    TutorialCellTask(TutorialScene scene, int row, int col, float angle) {
        this.scene = scene;
        this.row = row;
        this.col = col;
        this.angle = angle;
    }

    @Override
    public final void run() {
        this.scene.board.tiles[this.row][this.col].advance(this.angle, 0.5F);
        this.scene.board.updateColors();
    }
}
