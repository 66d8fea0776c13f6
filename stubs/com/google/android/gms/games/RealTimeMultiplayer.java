// Stand-in for Play Games' RealTimeMultiplayer: rooms shared by the clients of this process, and reliable
// messages delivered between them. Every callback arrives on the main thread.
package com.google.android.gms.games;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.n;
import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.d;
import com.google.android.gms.games.multiplayer.realtime.f;
import com.google.android.gms.games.multiplayer.realtime.l;

import java.util.HashMap;
import java.util.Map;

public final class RealTimeMultiplayer {
    private final Map<String, Room> rooms = new HashMap<>();
    /** the room configs of the connected participants, by participant id */
    private final Map<String, f> members = new HashMap<>();
    private int createdRooms;
    private int sentMessages;

    RealTimeMultiplayer() {
    }

    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    private void connect(Room room, String playerId, f config) {
        String participantId = room.b() + "/" + playerId;
        Participant participant = null;
        for (Participant p : room.participants) {
            if (p.participantId.equals(participantId)) {
                participant = p;
            }
        }
        if (participant == null) {
            participant = new Participant(participantId, playerId);
            room.participants.add(participant);
        }
        participant.connected = true;
        members.put(participantId, config);
    }

    /** Tells the other connected participants that the room changed. */
    private void notifyOthers(Room room, String participantId, boolean left) {
        for (Participant p : room.participants) {
            f other = members.get(p.participantId);
            if (other != null && !p.participantId.equals(participantId)) {
                post(() -> {
                    if (left) {
                        other.statusListener.c(room);
                    } else {
                        other.statusListener.a(room);
                    }
                });
            }
        }
    }

    /** create */
    public synchronized void a(n client, f config) {
        Room room = new Room("room" + ++createdRooms);
        rooms.put(room.b(), room);
        connect(room, client.playerId, config);
        for (String invitee : config.invitees) {
            room.participants.add(new Participant(room.b() + "/" + invitee, invitee));
        }
        post(() -> config.roomUpdateListener.a(0, room));
    }

    /** join */
    public synchronized void b(n client, f config) {
        Room room = rooms.get(config.invitationId);
        if (room == null) {
            post(() -> config.roomUpdateListener.b(6002, null));
            return;
        }
        connect(room, client.playerId, config);
        post(() -> config.roomUpdateListener.b(0, room));
        notifyOthers(room, room.a(client.playerId), false);
    }

    /** sendReliableMessage */
    public synchronized int a(n client, d callback, byte[] data, String roomId, String recipientId) {
        Room room = rooms.get(roomId);
        f recipient = members.get(recipientId);
        if (room == null || recipient == null) {
            post(() -> callback.a(7001));
        } else {
            RealTimeMessage message = new RealTimeMessage(room.a(client.playerId), data);
            post(() -> recipient.messageListener.a(message));
            post(() -> callback.a(0));
        }
        return ++sentMessages;
    }

    /** leave */
    public synchronized void a(n client, l listener, String roomId) {
        Room room = rooms.get(roomId);
        if (room != null) {
            String participantId = room.a(client.playerId);
            room.participants.removeIf(p -> p.participantId.equals(participantId));
            members.remove(participantId);
            notifyOthers(room, participantId, true);
        }
        post(listener::a);
    }

    /** getWaitingRoomIntent */
    public Intent a(n client, Room room) {
        return new Intent("com.google.android.gms.games.SHOW_REALTIME_WAITING_ROOM").putExtra("room", room.b());
    }
}
