/*
 * Resets the scene's current board and recolors it; createResetAction runs this at the start of
 * every demo loop.
 */
package com.zalnonex.libpipes;

final class TutorialRefreshTask implements Runnable {
    final TutorialScene scene;

    TutorialRefreshTask(TutorialScene scene) {
        this.scene = scene;
    }

    @Override
    public final void run() {
        this.scene.board.reset();
        this.scene.board.updateColors();
    }
}
