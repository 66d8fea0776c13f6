/*
 * Keeps the owning MultiplayerSession in step with room and peer status events. Except for the two
 * P2P callbacks, which do nothing, every handler runs the same update. It stores the room,
 * resetting on null, and rebuilds the sorted participant ids and this device's id. It then leaves
 * if the session was cancelled or a handshake or game has lost a connected player. Otherwise it
 * advances the state and, once every participant is connected, broadcasts this device's settings
 * and checks the handshake. Any of these events can therefore start the handshake.
 */
package com.zalnonex.game.multiplayer;

import com.zalnonex.game.message.SettingsBuilder;
import com.zalnonex.game.message.SettingsMessage;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;

import java.util.ArrayList;
import java.util.Collections;

/** Handles status updates of the room and its participants. */
final class RoomUpdateAdapter implements RoomStatusUpdateListener {

    /** The session this listener belongs to. */
    final MultiplayerSession owner;

    /**
     * Creates the listener.
     *
     * @param theOwner
     *            the session this listener belongs to.
     */
    RoomUpdateAdapter(final MultiplayerSession theOwner) {
        owner = theOwner;
    }

    /**
     * A direct peer link coming up changes no session state here.
     */
    @Override
    public void onP2PConnected() {
        final String logTag = MultiplayerSession.TAG;
        // nothing much to do here
    }

    /**
     * With two participants, once both report connected, allPlayersJoined turns true and an
     * AWAITING_PLAYERS session moves to AWAITING_HANDSHAKE and sends its settings.
     */
    @Override
    public void onPeersConnected(final Room room) {
        final String logTag = MultiplayerSession.TAG;
        owner.room = room;
        if (room == null) {
            owner.reset();
        } else {
            // The id list is rebuilt on every event, so ids no longer in the room drop out of the
            // broadcast targets and the handshake check.
            owner.participantIds = new ArrayList();
            if (room != null) {
                owner.participantIds.addAll(room.getParticipantIds());
            }
            // For ids a, b and c, checkHandshake walks this order and picks the first whose flag
            // is set, or a if none is set.
            Collections.sort(owner.participantIds);
            owner.myId = room.getParticipantId(Games.Players.getCurrentPlayerId(owner.client));
            // This is false when there are fewer than minPlayers participants or when any
            // participant is not connected to the room.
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
                    // checkHandshake first stores this device's own flag and name under myId, so a
                    // two-player room completes once the other side's settings are recorded.
                    owner.checkHandshake();
                }
            }
        }


    }

    /**
     * A direct peer link dropping changes no session state here.
     */
    @Override
    public void onP2PDisconnected() {
        final String logTag = MultiplayerSession.TAG;
        // nothing much to do here
    }

    /**
     * In ACTIVE or AWAITING_HANDSHAKE, a peer that is no longer connected makes allPlayersJoined
     * false, so the session calls leave() and moves to LEAVING. In AWAITING_PLAYERS it keeps
     * waiting instead.
     */
    @Override
    public void onPeersDisconnected(final Room room) {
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
                // Example: ACTIVE with ids a and b, where b is not connected, meets the second
                // clause, so the session leaves.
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
     * If the remaining participants fall below minPlayers, or any of them is not connected, an
     * ACTIVE or handshaking session leaves. In LEAVING or IDLE only the room fields are refreshed.
     */
    @Override
    public void onPeerLeft(final Room room) {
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
     * A joining peer can complete the room. setState(AWAITING_HANDSHAKE) fires onStateChanged
     * before the settings broadcast goes out.
     */
    @Override
    public void onPeerJoined(final Room room) {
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
     * The first room event of any kind moves AWAITING_ROOM to AWAITING_PLAYERS, so this event
     * alone can advance the state.
     */
    @Override
    public void onPeerInvitedToRoom(final Room room) {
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
     * The settings broadcast and handshake check run only once per room. After
     * setState(AWAITING_HANDSHAKE) the AWAITING_PLAYERS test fails, so later events never resend
     * settings.
     */
    @Override
    public void onPeerDeclined(final Room room) {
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
     * While CANCELED with a room known, this event triggers leave(), which moves to LEAVING and
     * asks the server to leave. A null room instead resets straight to IDLE.
     */
    @Override
    public void onRoomConnecting(final Room room) {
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
     * In LEAVING or IDLE no branch matches, so the event only overwrites room, participantIds and
     * myId. reset clears them once onLeftRoom sees LEAVING.
     */
    @Override
    public void onRoomAutoMatching(final Room room) {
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
     * Broadcast example: a 10-byte settings message fits in (10 + 1395) / 1396 = 1 chunk, sent as
     * 14 bytes to each participant other than myId.
     */
    @Override
    public void onConnectedToRoom(final Room room) {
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
     * Each setState call fires onStateChanged, so when both changes happen in one event the game
     * hears AWAITING_PLAYERS and AWAITING_HANDSHAKE as two separate changes.
     */
    @Override
    public void onDisconnectedFromRoom(final Room room) {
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
}
