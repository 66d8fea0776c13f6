/*
 * Adds the store panel built by HomeScreen to the stage through PuzzleManager.addToStage.
 * HomeScreen runs this from a queued run action.
 */
package com.zalnonex.libpipes;

final class AddStorePanelRunnable implements Runnable {
    final HomeScreen screen;
    final PuzzleManager manager;
    final StorePanel store;

    AddStorePanelRunnable(
            HomeScreen screen,
            PuzzleManager manager,
            StorePanel store) {
        this.screen = screen;
        this.manager = manager;
        this.store = store;
    }

    @Override
    public void run() { manager.addToStage(store); }
}
