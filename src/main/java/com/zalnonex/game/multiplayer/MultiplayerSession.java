package com.zalnonex.game.multiplayer;

import android.app.Activity;
import android.widget.Toast;

import cmn.DeviceUtils;

import com.zalnonex.game.GameStrings;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.RealTimeMultiplayer;
import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessageReceivedListener;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomConfig;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;
import com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener;

import java.util.Iterator;
import java.util.List;

/** A real-time multiplayer session: room state, handshake and chunked messages. */
public class MultiplayerSession {
    /** Request code used to start the waiting room activity. */
    public static final int REQUEST_WAITING_ROOM = DeviceUtils.nextRequestCode();
    public static final int REQUEST_SELECT_PLAYERS = DeviceUtils.nextRequestCode();
    public static final int REQUEST_INVITATION_INBOX = DeviceUtils.nextRequestCode();
    /** The constant TAG. */
    static final String TAG = MultiplayerSession.class.getSimpleName();
    /** Minimum number of participants needed to start. */
    public final int minPlayers;
    /** The activity used to show toasts and the waiting room. */
    final Activity activity;
    /** Player association. */
    public final GoogleApiClient client;
    /** Receives the session's notifications. */
    public final GameCallbacks callbacks;
    public int variant;
    /** Reassembles incoming message chunks. */
    final MessageAssembler messageBuffers = new MessageAssembler();
    /** The current room, or null. */
    Room room;
    /**
     * The sorted list of participant ids.
     */
    List participantIds;
    /** This device's participant id in the room. */
    String myId;
    /** Handshake data of this device and the others. */
    RoomData roomData;

    /**
     * Entry point constructor.
     *
     * @param theActivity
     *            Activity.
     * @param theClient
     *            client.
     * @param theCallbacks
     *            callbacks.
     */
    public MultiplayerSession(final Activity theActivity, final GoogleApiClient theClient, final GameCallbacks theCallbacks) {
        activity = theActivity;
        client = theClient;
        callbacks = theCallbacks;
        // Fixed at 2. allPlayersJoined needs at least two participants, this device included.
        minPlayers = 2;
    }

    /** Current state. */
    RoomState state = RoomState.IDLE;
    /** Handles room updates of this device and leaving the room. */
    private final RoomUpdateListener roomUpdateListener = new RoomListenerAdapter(this);
    /** Handles status updates of the room and its participants. */
    private final RoomStatusUpdateListener roomStatusListener = new RoomUpdateAdapter(this);
    /** Called when a packet is received from another game. */
    private final RealTimeMessageReceivedListener messageListener = new MessageListener(this);
    /** Called when a reliable message has been sent. */
    private final RealTimeMultiplayer.ReliableMessageSentCallback reliableListener = new ReliableSendListener(this);

    /**
     * Splits the data into chunks of at most 1396 bytes and sends them to every other participant.
     * Each chunk starts with a header: message id, chunk index, chunk count, type - 1.
     *
     * @param data
     *            the data
     * @param datatype
     *            the type of that data.
     */
    @SuppressWarnings("unchecked")
    final void broadcast(final byte[] data, final int datatype) {
        // only broadcast if we are in a room
        if (participantIds != null) {
            final MessageAssembler assembler = messageBuffers;
            // Sent as datatype minus 1. For example, TYPE_STATE (2) goes out as 1.
            final byte type = (byte) (datatype - 1);
            // Rounds up. 3000 bytes give (3000 + 1395) / 1396 = 3 chunks of 1396, 1396 and 208.
            // The count is a byte, so data must fit 127 chunks (177292 bytes). Empty data gives 0
            // chunks and nothing is sent.
            final byte chunkCount = (byte) ((data.length + 1396 - 1) / 1396);
            final byte messageId = assembler.messageCounter;
            // Advances even when nothing is sent. As a byte it wraps from 127 to -128.
            assembler.messageCounter++;
            final byte[][] chunks = new byte[chunkCount][];
            for (byte index = 0; index < chunkCount; index++) {
                // Only the last chunk can be shorter than 1396.
                final int size = Math.min(1396, data.length - index * 1396);
                chunks[index] = new byte[size + 4];
                chunks[index][0] = messageId;
                chunks[index][1] = index;
                chunks[index][2] = chunkCount;
                chunks[index][3] = type;
                System.arraycopy(data, index * 1396, chunks[index], 4, size);
            }
            // Every participant except this device gets all chunks in index order. The receiver
            // only needs the full set, in any order.
            for (final String participantId : (List<String>) participantIds) {
                if (!participantId.equals(myId)) {
                    for (final byte[] chunkData : chunks) {
                        Games.RealTimeMultiplayer.sendReliableMessage(client, reliableListener, chunkData, room.getRoomId(), participantId);
                    }
                }
            }
        }
    }

    /** Forgets the room and returns to the idle state. */
    final void reset() {
        // Pending chunks are cleared so that partial messages from this room cannot complete
        // later. roomData is kept until the next AWAITING_ROOM.
        room = null;
        participantIds = null;
        myId = null;
        messageBuffers.pendingChunks.clear();
        setState(RoomState.IDLE);
    }

    /** True if the room has at least minPlayers participants and all of them are connected. */
    final boolean allPlayersJoined() {
        // Counts every participant, this device included. One unconnected participant makes this
        // false.
        if (room != null && room.getParticipants().size() >= minPlayers) {
            final Iterator iterator = room.getParticipants().iterator();
            while (iterator.hasNext()) {
                if (!((Participant) iterator.next()).isConnectedToRoom()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /** Completes the handshake once every participant's settings have arrived, and picks the host. */
    @SuppressWarnings("unchecked")
    final void checkHandshake() {
        boolean done = false;
        // In any other state this does nothing, so calling it early or twice is harmless.
        if (state == RoomState.AWAITING_HANDSHAKE) {
            final RoomData roomData = this.roomData;
            final List<String> participantIds = this.participantIds;

            final String playerId = myId;
            // Records this device's own flag and string, so its own id counts as received.
            roomData.playerReady.put(playerId, roomData.ready);
            roomData.playerValues.put(playerId, roomData.playerId);

            boolean allReceived = true;
            // Waits until every sorted participant id has a flag entry.
            for (String pid : participantIds) {
                if (!roomData.playerReady.containsKey(pid)) {
                    roomData.isHost = false;
                    allReceived = false;
                    break;
                }
            }
            if (allReceived) {
                boolean isHost = false;
                boolean found = false;
                // the first participant (in sorted order) whose flag is set becomes host
                for (String pid : participantIds) {
                    // Every device sorts the same ids. Devices holding the same entries therefore
                    // pick the same host.
                    if ((Boolean) roomData.playerReady.get(pid)) {
                        isHost = pid.equals(playerId);
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    // otherwise the first participant becomes host
                    isHost = participantIds.size() > 0 && participantIds.get(0).equals(playerId);
                }
                roomData.isHost = isHost;
                done = true;
            }
        }
        if (done) {
            // The state is set before onActive, so the callback already sees ACTIVE.
            setState(RoomState.ACTIVE);
            callbacks.onActive();
        }
    }

    /**
     * Leaves the current room, or cancels if the room is still being created.
     */
    public final void leave() {
        // Does nothing while idle or already leaving. Repeated calls therefore ask the service to
        // leave only once.
        if (state != RoomState.IDLE && state != RoomState.LEAVING) {
            if (state == RoomState.AWAITING_ROOM) {
                // No room exists yet. CANCELED makes the next room event leave once the room
                // arrives.
                setState(RoomState.CANCELED);
            } else if (room != null) {
                setState(RoomState.LEAVING);
                Games.RealTimeMultiplayer
                        .leave(client, roomUpdateListener, room.getRoomId());
            }
        }
    }

    /**
     * Changes the state and notifies the callbacks if it differs.
     */
    public final void setState(final RoomState theState) {
        // Setting the same state again sends no notification.
        if (state != theState) {
            this.state = theState;
            if (theState == RoomState.AWAITING_ROOM) {
                // A new room attempt starts with empty handshake data, dropping entries from the
                // previous room.
                roomData = new RoomData();
            }
            new StringBuilder(" **** State is now: ").append(theState);
            callbacks.onStateChanged();
        }
    }

    /** Returns true if idle; otherwise starts leaving, shows a toast and returns false. */
    public final boolean tryIdle() {
        // When not idle, this asks to leave and notifies the callbacks even if leave changed
        // nothing.
        boolean ret = false;
        if (state == RoomState.IDLE) {
            ret = true;
        } else {
            leave();
            Toast.makeText(activity, GameStrings.multiplayer_still_connected, Toast.LENGTH_SHORT).show();
            callbacks.onStateChanged();
        }
        return ret;
    }

    /** Creates a room config builder with this session's listeners. */
    public final RoomConfig.Builder createRoomConfig() {
        // Any room made from this builder reports to this session's three listeners.
        final RoomConfig.Builder roomConfigBuilder = RoomConfig.builder(roomUpdateListener);

        roomConfigBuilder.setMessageReceivedListener(messageListener);
        roomConfigBuilder.setRoomStatusUpdateListener(roomStatusListener);
        return roomConfigBuilder;
    }

}
