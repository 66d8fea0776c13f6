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

    /** getRoomId */
    public String b() {
        return roomId;
    }

    /** getParticipants */
    public ArrayList<Participant> i() {
        return new ArrayList<>(participants);
    }

    /** getParticipantIds */
    public ArrayList<String> k() {
        ArrayList<String> ids = new ArrayList<>();
        for (Participant p : participants) {
            ids.add(p.participantId);
        }
        return ids;
    }

    /** getParticipantId of a player, or null */
    public String a(String playerId) {
        for (Participant p : participants) {
            if (p.playerId.equals(playerId)) {
                return p.participantId;
            }
        }
        return null;
    }
}
