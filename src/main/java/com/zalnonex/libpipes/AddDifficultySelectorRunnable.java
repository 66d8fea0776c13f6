/*
 * Adds the difficulty selector built by HomeScreen to the stage through PuzzleManager.addToStage.
 * HomeScreen queues this as a run action on itself during construction.
 */
package com.zalnonex.libpipes;

final class AddDifficultySelectorRunnable implements Runnable {
    final HomeScreen screen;
    final PuzzleManager manager;
    final DifficultySelector selector;

    AddDifficultySelectorRunnable(
            HomeScreen screen,
            PuzzleManager manager,
            DifficultySelector selector) {
        this.screen = screen;
        this.manager = manager;
        this.selector = selector;
    }

    @Override
    public void run() { manager.addToStage(selector); }
}
