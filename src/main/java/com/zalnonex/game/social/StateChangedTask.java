/*
 * Queued by RoomCallbacksImpl to pass a room state change to the listener that was captured when
 * it was queued.
 */
package com.zalnonex.game.social;

final class StateChangedTask implements Runnable {
    final RoomCallbacksImpl owner;
    final RoomListener listener;

    StateChangedTask(RoomCallbacksImpl owner, RoomListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.onStateChanged();
    }
}
