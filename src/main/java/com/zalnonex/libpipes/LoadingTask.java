/*
 * Runs once, from LoadingTable's delayed action. It navigates to a new PuzzleScreen for the stored
 * name and then clears the navigation handler's pending state, in that order.
 */
package com.zalnonex.libpipes;

final class LoadingTask implements Runnable {
    final LoadingTable table;
    final PuzzleManager game;
    final String name;

    LoadingTask(LoadingTable table, PuzzleManager game, String name) {
        this.table = table;
        this.game = game;
        this.name = name;
    }

    @Override
    public final void run() {
        game.navigateTo(new PuzzleScreen(game, this.name));
        game.navigationHandler.clearPending();
    }
}
