// Stand-in for Play Games' RealTimeMessage.
package com.google.android.gms.games.multiplayer.realtime;

public final class RealTimeMessage {
    private final String senderId;
    private final byte[] data;

    public RealTimeMessage(String senderId, byte[] data) {
        this.senderId = senderId;
        this.data = data.clone();
    }

    public String getSenderParticipantId() {
        return senderId;
    }

    public byte[] getMessageData() {
        return data.clone();
    }
}
