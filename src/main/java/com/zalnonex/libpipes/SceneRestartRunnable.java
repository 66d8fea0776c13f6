/*
 * Runnable that closes its StreakTable when run.
 */
package com.zalnonex.libpipes;

final class SceneRestartRunnable implements Runnable {
    final StreakTable owner;

    SceneRestartRunnable(StreakTable owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.close();
    }
}
