/*
 * Closes the scene; TutorialScene puts it at the end of the page chain, so it runs after the last
 * page's OK.
 */
package com.zalnonex.libpipes;

final class TutorialResetTask implements Runnable {
    final TutorialScene scene;

    TutorialResetTask(TutorialScene scene) {
        this.scene = scene;
    }

    @Override
    public final void run() {
        scene.close();
    }
}
