// Stand-in for Play Games' real-time Room: its id and participants.
package com.google.android.gms.games.multiplayer.realtime;

import com.google.android.gms.games.multiplayer.Participant;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Room {
    private final String roomId;
    public final List<Participant> participants = new CopyOnWriteArrayList<>();

    public Room(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }

    public ArrayList<Participant> getParticipants() {
        return new ArrayList<>(participants);
    }

    public ArrayList<String> getParticipantIds() {
        ArrayList<String> ids = new ArrayList<>();
        for (Participant p : participants) {
            ids.add(p.participantId);
        }
        return ids;
    }

    /** The participant id of a player, or null. */
    public String getParticipantId(String playerId) {
        for (Participant p : participants) {
            if (p.playerId.equals(playerId)) {
                return p.participantId;
            }
        }
        return null;
    }
}
