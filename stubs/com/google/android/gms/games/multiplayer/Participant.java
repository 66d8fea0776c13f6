// Stand-in for Play Games' Participant of a room.
package com.google.android.gms.games.multiplayer;

public final class Participant {
    public final String participantId;
    public final String playerId;
    public volatile boolean connected;

    public Participant(String participantId, String playerId) {
        this.participantId = participantId;
        this.playerId = playerId;
    }

    public boolean isConnectedToRoom() {
        return connected;
    }
}
