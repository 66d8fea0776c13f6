package com.zalnonex.libpipes;

/**
 * Closes the options panel on back.
 */
final class OptionsRefreshRunnable implements Runnable {
    final OptionsPanel panel;

    OptionsRefreshRunnable(OptionsPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void run() {
        // Back does the same as continue: the panel only closes.
        panel.close();
    }
}
