/*
 * Runnable that closes the tutorial scene; TutorialScene registers it through addBackListener.
 */
package com.zalnonex.libpipes;

final class TutorialInitTask implements Runnable {
    final TutorialScene scene;

    TutorialInitTask(TutorialScene scene) {
        this.scene = scene;
    }

    @Override
    public final void run() {
        this.scene.close();
    }
}
