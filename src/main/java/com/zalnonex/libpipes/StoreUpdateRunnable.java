package com.zalnonex.libpipes;

/**
 * Rebuilds the store list when the billing state changes.
 */
final class StoreUpdateRunnable implements Runnable {
    final StorePanel panel;

    StoreUpdateRunnable(StorePanel panel) {
        this.panel = panel;
    }

    @Override
    public final void run() {
        // Rebuilds the whole list on each call, not only the rows that changed.
        panel.refreshItems();
    }
}
