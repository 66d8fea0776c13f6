/*
 * Adds the streak table built by HomeScreen to the stage through PuzzleManager.addToStage.
 * HomeScreen queues this as a run action on itself during construction.
 */
package com.zalnonex.libpipes;

final class AddStreakTableRunnable implements Runnable {
    final HomeScreen screen;
    final PuzzleManager manager;
    final StreakTable streakTable;

    AddStreakTableRunnable(
            HomeScreen screen,
            PuzzleManager manager,
            StreakTable streakTable) {
        this.screen = screen;
        this.manager = manager;
        this.streakTable = streakTable;
    }

    @Override
    public void run() { manager.addToStage(streakTable); }
}
