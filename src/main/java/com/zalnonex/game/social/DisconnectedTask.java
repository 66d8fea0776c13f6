package com.zalnonex.game.social;

final class DisconnectedTask implements Runnable {
    final RoomCallbacksImpl owner;
    final RoomListener listener;

    DisconnectedTask(RoomCallbacksImpl owner, RoomListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.onStateChanged();
    }
}
