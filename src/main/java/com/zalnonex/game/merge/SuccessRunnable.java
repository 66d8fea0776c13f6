/*
 * Posted by StateStore.deliverState; running it hands the captured state, which can be null, to
 * the callback's onSuccess.
 */
package com.zalnonex.game.merge;

import com.google.b.y;

final class SuccessRunnable implements Runnable {
    final StateStore owner;
    final StateCallback callback;
    final y state;

    SuccessRunnable(StateStore owner, StateCallback callback, y state) {
        this.owner = owner;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final void run() {
        callback.onSuccess(state);
    }
}
