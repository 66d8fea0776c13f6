/*
 * Closes the given difficulty selector when run, for callers that need a Runnable.
 */
package com.zalnonex.libpipes;

final class CloseSelectorRunnable implements Runnable {
    final DifficultySelector selector;

    CloseSelectorRunnable(DifficultySelector selector) {
        this.selector = selector;
    }

    @Override
    public void run() { selector.close(); }
}
