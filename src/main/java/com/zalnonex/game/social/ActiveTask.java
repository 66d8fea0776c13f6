/*
 * Queued by RoomCallbacksImpl to pass the room-active event to the listener that was captured when
 * it was queued.
 */
package com.zalnonex.game.social;

final class ActiveTask implements Runnable {
    final RoomCallbacksImpl owner;
    final RoomListener listener;

    ActiveTask(RoomCallbacksImpl owner, RoomListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.onActive();
    }
}
