// Stand-in for Play Games' RealTimeMessage.
package com.google.android.gms.games.multiplayer.realtime;

public final class RealTimeMessage {
    private final String senderId;
    private final byte[] data;

    public RealTimeMessage(String senderId, byte[] data) {
        this.senderId = senderId;
        this.data = data.clone();
    }

    /** getSenderParticipantId */
    public String a() {
        return senderId;
    }

    /** getMessageData */
    public byte[] b() {
        return data.clone();
    }
}
