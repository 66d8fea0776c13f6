/*
 * Queued by RoomCallbacksImpl to deliver one received room message to the listener, with its byte
 * array and sender id as they were captured at queue time.
 */
package com.zalnonex.game.social;

final class MessageReceivedTask implements Runnable {
    final RoomCallbacksImpl owner;
    final RoomListener listener;
    final byte[] data;
    final String senderId;

    MessageReceivedTask(RoomCallbacksImpl owner, RoomListener listener, byte[] data, String senderId) {
        this.owner = owner;
        this.listener = listener;
        this.data = data;
        this.senderId = senderId;
    }

    @Override
    public final void run() {
        listener.onMessage(data, senderId);
    }
}
