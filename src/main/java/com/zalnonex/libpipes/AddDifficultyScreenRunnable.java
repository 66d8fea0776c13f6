/*
 * Adds the difficulty screen built by HomeScreen to the stage through PuzzleManager.addToStage.
 * HomeScreen queues this as a run action on itself, so the add happens when that action runs, not
 * while the screen is being built.
 */
package com.zalnonex.libpipes;

final class AddDifficultyScreenRunnable implements Runnable {
    final HomeScreen screen;
    final PuzzleManager manager;
    final DifficultyScreen difficultyScreen;

    AddDifficultyScreenRunnable(
            HomeScreen screen,
            PuzzleManager manager,
            DifficultyScreen difficultyScreen) {
        this.screen = screen;
        this.manager = manager;
        this.difficultyScreen = difficultyScreen;
    }

    @Override
    public void run() { manager.addToStage(difficultyScreen); }
}
