package com.zalnonex.game.social;

final class PeerLeftTask implements Runnable {
    final RoomCallbacksImpl owner;
    final RoomListener listener;

    PeerLeftTask(RoomCallbacksImpl owner, RoomListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.onActive();
    }
}
