package com.zalnonex.libpipes;

/**
 * Closes the store panel on back.
 */
final class StoreRefreshRunnable implements Runnable {
    final StorePanel panel;

    StoreRefreshRunnable(StorePanel panel) {
        this.panel = panel;
    }

    @Override
    public final void run() {
        // Nothing else happens on back. The rows are rebuilt only on open or on billing updates.
        panel.close();
    }
}
