// Stand-in for Play Games' RealTimeMultiplayer: rooms shared by the clients of this process, and reliable
// messages delivered between them. Every callback arrives on the main thread.
package com.google.android.gms.games;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomConfig;
import com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener;

import java.util.HashMap;
import java.util.Map;

public final class RealTimeMultiplayer {
    public interface ReliableMessageSentCallback {
        /**
         * Gets only the status code; Play Games also passes the message's token and the
         * recipient's participant id.
         */
        void onRealTimeMessageSent(int statusCode);
    }

    private final Map<String, Room> rooms = new HashMap<>();
    /** the room configs of the connected participants, by participant id */
    private final Map<String, RoomConfig> members = new HashMap<>();
    private int createdRooms;
    private int sentMessages;

    RealTimeMultiplayer() {
    }

    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    private void connect(Room room, String playerId, RoomConfig config) {
        String participantId = room.getRoomId() + "/" + playerId;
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
            RoomConfig other = members.get(p.participantId);
            if (other != null && !p.participantId.equals(participantId)) {
                post(() -> {
                    if (left) {
                        other.statusListener.onPeerLeft(room);
                    } else {
                        other.statusListener.onPeersConnected(room);
                    }
                });
            }
        }
    }

    public synchronized void create(GoogleApiClient client, RoomConfig config) {
        Room room = new Room("room" + ++createdRooms);
        rooms.put(room.getRoomId(), room);
        connect(room, client.playerId, config);
        for (String invitee : config.invitees) {
            room.participants.add(new Participant(room.getRoomId() + "/" + invitee, invitee));
        }
        // Only onRoomCreated is ever called; Play Games later also calls onRoomConnected once the
        // room is fully connected, which this stub never does.
        post(() -> config.roomUpdateListener.onRoomCreated(0, room));
    }

    public synchronized void join(GoogleApiClient client, RoomConfig config) {
        Room room = rooms.get(config.invitationId);
        if (room == null) {
            post(() -> config.roomUpdateListener.onJoinedRoom(6002, null));
            return;
        }
        connect(room, client.playerId, config);
        post(() -> config.roomUpdateListener.onJoinedRoom(0, room));
        notifyOthers(room, room.getParticipantId(client.playerId), false);
    }

    public synchronized int sendReliableMessage(GoogleApiClient client, ReliableMessageSentCallback callback, byte[] data, String roomId, String recipientId) {
        Room room = rooms.get(roomId);
        RoomConfig recipient = members.get(recipientId);
        if (room == null || recipient == null) {
            post(() -> callback.onRealTimeMessageSent(7001));
        } else {
            RealTimeMessage message = new RealTimeMessage(room.getParticipantId(client.playerId), data);
            post(() -> recipient.messageListener.onRealTimeMessageReceived(message));
            post(() -> callback.onRealTimeMessageSent(0));
        }
        return ++sentMessages;
    }

    public synchronized void leave(GoogleApiClient client, RoomUpdateListener listener, String roomId) {
        Room room = rooms.get(roomId);
        if (room != null) {
            String participantId = room.getParticipantId(client.playerId);
            room.participants.removeIf(p -> p.participantId.equals(participantId));
            members.remove(participantId);
            notifyOthers(room, participantId, true);
        }
        post(listener::onLeftRoom);
    }

    public Intent getWaitingRoomIntent(GoogleApiClient client, Room room) {
        return new Intent("com.google.android.gms.games.SHOW_REALTIME_WAITING_ROOM").putExtra("room", room.getRoomId());
    }
}
