/*
 * Drives the owning MultiplayerSession's state machine from room lifecycle events. Each room event
 * stores the room, rebuilds the sorted participant ids and this device's id, then takes one of two
 * paths. It leaves if the session was cancelled, or if a handshake or game has lost a connected
 * player. Otherwise it moves AWAITING_ROOM to AWAITING_PLAYERS and, once everyone is connected, to
 * AWAITING_HANDSHAKE, broadcasting this device's settings. After creating or joining, a nonzero
 * status resets the session; otherwise the waiting room opens. A requested leave completes in
 * onLeftRoom.
 */
package com.zalnonex.game.multiplayer;

import android.content.Intent;
import android.widget.Toast;

import com.zalnonex.game.GameStrings;
import com.zalnonex.game.message.SettingsBuilder;
import com.zalnonex.game.message.SettingsMessage;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener;

import java.util.ArrayList;
import java.util.Collections;

/** Handles room updates of this device and leaving the room. */
final class RoomListenerAdapter implements RoomUpdateListener {
    /** The session this listener belongs to. */
    final MultiplayerSession owner;

    /**
     * Creates the listener.
     *
     * @param theOwner
     *            the session this listener belongs to.
     */
    RoomListenerAdapter(final MultiplayerSession theOwner) {
        owner = theOwner;
    }

    @Override
    public void onLeftRoom() {
        final String logTag = MultiplayerSession.TAG;
        // Only a leave started by leave(), which sets LEAVING, resets the session here.
        if (owner.state == RoomState.LEAVING) {
            owner.reset();
        }
    }

    @Override
    public void onRoomCreated(final int statusCode, final Room room) {
        final String logTag = MultiplayerSession.TAG;
        owner.room = room;
        // A null room leaves nothing to track, so reset returns the session to IDLE.
        if (room == null) {
            owner.reset();
        } else {
            owner.participantIds = new ArrayList();
            if (room != null) {
                owner.participantIds.addAll(room.getParticipantIds());
            }

            // Sorting gives a fixed order for a given set of ids, which checkHandshake walks to
            // choose the host.
            Collections.sort(owner.participantIds);
            // broadcast skips myId, and checkHandshake stores this device's own settings under it.
            owner.myId = room.getParticipantId(Games.Players.getCurrentPlayerId(owner.client));
            final boolean allJoined = owner.allPlayersJoined();
            // && binds tighter than ||, so this means CANCELED, or ACTIVE or AWAITING_HANDSHAKE
            // with someone not connected.
            if (owner.state == RoomState.CANCELED || (owner.state == RoomState.ACTIVE || owner.state == RoomState.AWAITING_HANDSHAKE) && !allJoined) {
                // From CANCELED with a room known, leave() moves to LEAVING and asks the server to
                // leave.
                owner.leave();
            } else {

                // The first room event after a request moves AWAITING_ROOM on, so the check below
                // can fire in the same call.
                if (owner.state == RoomState.AWAITING_ROOM) {
                    owner.setState(RoomState.AWAITING_PLAYERS);
                }

                // Because both checks run in sequence, one event with everyone connected goes from
                // AWAITING_ROOM straight to AWAITING_HANDSHAKE.
                if (owner.state == RoomState.AWAITING_PLAYERS && allJoined) {
                    owner.setState(RoomState.AWAITING_HANDSHAKE);
                    // roomData is created by setState(AWAITING_ROOM). Its ready flag and optional
                    // playerId make up this device's settings message.
                    final SettingsBuilder settingsBuilder = SettingsMessage.newBuilder().setEnabled(owner.roomData.ready);
                    final String playerId = owner.roomData.playerId;
                    if (playerId != null) {
                        settingsBuilder.setName(playerId);
                    }
                    // Sent as TYPE_STATE, which MessageListener sees as type byte 1 and parses as
                    // a SettingsMessage.
                    owner.broadcast(settingsBuilder.build().n(), MessageType.TYPE_STATE);
                    // Stores this device's own settings and finishes at once if every other
                    // participant's settings have already arrived.
                    owner.checkHandshake();
                }
            }
        }
        // This runs after the branches above, so only a session still in AWAITING_PLAYERS reacts
        // to statusCode.
        if (owner.state == RoomState.AWAITING_PLAYERS) {
            // Any nonzero status is treated as failure: the session resets to IDLE and a toast
            // reports the error.
            if (statusCode != 0) {
                owner.reset();
                Toast.makeText(owner.activity, GameStrings.multiplayer_room_error, Toast.LENGTH_SHORT).show();
            } else {
                // show the waiting room UI
                final Intent intent = Games.RealTimeMultiplayer.getWaitingRoomIntent(owner.client, owner.room);
                // The result returns to the activity under REQUEST_WAITING_ROOM.
                owner.activity.startActivityForResult(intent, MultiplayerSession.REQUEST_WAITING_ROOM);
            }
        }
    }

    /**
     * Same update as onRoomCreated, but with no status check and no waiting room launch.
     */
    @Override
    public void onRoomConnected(final Room room) {
        final String logTag = MultiplayerSession.TAG;
        owner.room = room;
        if (room == null) {
            owner.reset();
        } else {
            owner.participantIds = new ArrayList();
            if (room != null) {
                owner.participantIds.addAll(room.getParticipantIds());
            }
            Collections.sort(owner.participantIds);
            owner.myId = room.getParticipantId(Games.Players.getCurrentPlayerId(owner.client));
            final boolean allJoined = owner.allPlayersJoined();
            if (owner.state == RoomState.CANCELED || (owner.state == RoomState.ACTIVE || owner.state == RoomState.AWAITING_HANDSHAKE) && !allJoined) {
                owner.leave();
            } else {
                if (owner.state == RoomState.AWAITING_ROOM) {
                    owner.setState(RoomState.AWAITING_PLAYERS);
                }
                if (owner.state == RoomState.AWAITING_PLAYERS && allJoined) {
                    owner.setState(RoomState.AWAITING_HANDSHAKE);
                    final SettingsBuilder settingsBuilder = SettingsMessage.newBuilder().setEnabled(owner.roomData.ready);
                    final String playerId = owner.roomData.playerId;
                    if (playerId != null) {
                        settingsBuilder.setName(playerId);
                    }
                    owner.broadcast(settingsBuilder.build().n(), MessageType.TYPE_STATE);

                    owner.checkHandshake();
                }
            }
        }

    }

    /**
     * Same update as onRoomCreated, including the status check and the waiting room launch.
     */
    @Override
    public void onJoinedRoom(final int statusCode, final Room room) {
        final String logTag = MultiplayerSession.TAG;
        owner.room = room;
        if (room == null) {
            owner.reset();
        } else {
            owner.participantIds = new ArrayList();
            if (room != null) {
                owner.participantIds.addAll(room.getParticipantIds());
            }
            Collections.sort(owner.participantIds);
            owner.myId = room.getParticipantId(Games.Players.getCurrentPlayerId(owner.client));
            final boolean allJoined = owner.allPlayersJoined();
            if (owner.state == RoomState.CANCELED || (owner.state == RoomState.ACTIVE || owner.state == RoomState.AWAITING_HANDSHAKE) && !allJoined) {
                owner.leave();
            } else {
                if (owner.state == RoomState.AWAITING_ROOM) {
                    owner.setState(RoomState.AWAITING_PLAYERS);
                }
                if (owner.state == RoomState.AWAITING_PLAYERS && allJoined) {
                    owner.setState(RoomState.AWAITING_HANDSHAKE);
                    final SettingsBuilder settingsBuilder = SettingsMessage.newBuilder().setEnabled(owner.roomData.ready);
                    final String playerId = owner.roomData.playerId;
                    if (playerId != null) {
                        settingsBuilder.setName(playerId);
                    }
                    owner.broadcast(settingsBuilder.build().n(), MessageType.TYPE_STATE);
                    owner.checkHandshake();
                }
            }
        }
        if (owner.state == RoomState.AWAITING_PLAYERS) {
            if (statusCode != 0) {
                owner.reset();
                Toast.makeText(owner.activity, GameStrings.multiplayer_room_error, Toast.LENGTH_SHORT).show();
            } else {
                // show the waiting room UI
                final Intent intent = Games.RealTimeMultiplayer.getWaitingRoomIntent(owner.client, owner.room);
                owner.activity.startActivityForResult(intent, MultiplayerSession.REQUEST_WAITING_ROOM);
            }
        }
    }
}
