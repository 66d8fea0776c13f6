/*
 * Posted by StateStore.deliverError; running it calls the callback's onError, which receives no
 * details of the failure.
 */
package com.zalnonex.game.merge;

final class FailureRunnable implements Runnable {
    final StateStore owner;
    final StateCallback callback;
    final Exception e;

    FailureRunnable(StateStore owner, StateCallback callback,
            Exception e) {
        this.owner = owner;
        this.callback = callback;
        this.e = e;
    }

    @Override
    public final void run() {
        callback.onError();
    }
}
