/*
 * Runnable that drains a PuzzleManager's queued pending actions; navigateTo schedules it to run
 * after a 0.25 second delay.
 */
package com.zalnonex.libpipes;

final class PendingActionsRunner implements Runnable {
    final PuzzleManager manager;

    PendingActionsRunner(PuzzleManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        manager.pendingActions.size();
        manager.runPendingActions();
    }
}
