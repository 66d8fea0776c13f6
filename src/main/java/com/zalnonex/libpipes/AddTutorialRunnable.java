/*
 * Adds the tutorial scene built by HomeScreen to the stage through PuzzleManager.addToStage.
 * HomeScreen queues this as a run action on itself during construction.
 */
package com.zalnonex.libpipes;

final class AddTutorialRunnable implements Runnable {
    final HomeScreen screen;
    final PuzzleManager manager;
    final TutorialScene tutorialScene;

    AddTutorialRunnable(
            HomeScreen screen,
            PuzzleManager manager,
            TutorialScene tutorialScene) {
        this.screen = screen;
        this.manager = manager;
        this.tutorialScene = tutorialScene;
    }

    @Override
    public void run() { manager.addToStage(tutorialScene); }
}
