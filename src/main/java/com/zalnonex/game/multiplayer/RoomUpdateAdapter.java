package com.zalnonex.game.multiplayer;

import com.zalnonex.game.message.SettingsBuilder;
import com.zalnonex.game.message.SettingsMessage;
import com.google.android.gms.games.c_2;
import com.google.android.gms.games.multiplayer.realtime.Room;

import java.util.ArrayList;
import java.util.Collections;

/** Handles status updates of the room and its participants. */
final class RoomUpdateAdapter implements com.google.android.gms.games.multiplayer.realtime.k {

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

    @Override
    public void a() {
        final String logTag = MultiplayerSession.TAG;
        // nothing much to do here
    }

    @Override
    public void a(final Room room) {
        final String logTag = MultiplayerSession.TAG;
        owner.room = room;
        if (room == null) {
            owner.reset();
        } else {
            owner.participantIds = new ArrayList();
            if (room != null) {
                owner.participantIds.addAll(room.k());
            }
            Collections.sort(owner.participantIds);
            owner.myId = room.a(c_2.o.a(owner.client));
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

    @Override
    public void b() {
        final String logTag = MultiplayerSession.TAG;
        // nothing much to do here
    }

    @Override
    public void b(final Room room) {
        final String logTag = MultiplayerSession.TAG;
        owner.room = room;
        if (room == null) {
            owner.reset();
        } else {
            owner.participantIds = new ArrayList();
            if (room != null) {
                owner.participantIds.addAll(room.k());
            }

            Collections.sort(owner.participantIds);
            owner.myId = room.a(c_2.o.a(owner.client));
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

    @Override
    public void c(final Room room) {
        final String logTag = MultiplayerSession.TAG;
        owner.room = room;
        if (room == null) {
            owner.reset();
        } else {
            owner.participantIds = new ArrayList();
            if (room != null) {
                owner.participantIds.addAll(room.k());
            }

            Collections.sort(owner.participantIds);
            owner.myId = room.a(c_2.o.a(owner.client));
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

    @Override
    public void d(final Room room) {
        final String logTag = MultiplayerSession.TAG;
        owner.room = room;
        if (room == null) {
            owner.reset();
        } else {
            owner.participantIds = new ArrayList();
            if (room != null) {
                owner.participantIds.addAll(room.k());
            }

            Collections.sort(owner.participantIds);
            owner.myId = room.a(c_2.o.a(owner.client));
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

    @Override
    public void e(final Room room) {
        final String logTag = MultiplayerSession.TAG;
        owner.room = room;
        if (room == null) {
            owner.reset();
        } else {
            owner.participantIds = new ArrayList();
            if (room != null) {
                owner.participantIds.addAll(room.k());
            }
            Collections.sort(owner.participantIds);
            owner.myId = room.a(c_2.o.a(owner.client));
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

    @Override
    public void f(final Room room) {
        final String logTag = MultiplayerSession.TAG;
        owner.room = room;
        if (room == null) {
            owner.reset();
        } else {
            owner.participantIds = new ArrayList();
            if (room != null) {
                owner.participantIds.addAll(room.k());
            }
            Collections.sort(owner.participantIds);
            owner.myId = room.a(c_2.o.a(owner.client));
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

    @Override
    public void g(final Room room) {
        final String logTag = MultiplayerSession.TAG;
        owner.room = room;
        if (room == null) {
            owner.reset();
        } else {
            owner.participantIds = new ArrayList();
            if (room != null) {
                owner.participantIds.addAll(room.k());
            }
            Collections.sort(owner.participantIds);
            owner.myId = room.a(c_2.o.a(owner.client));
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

    @Override
    public void h(final Room room) {
        final String logTag = MultiplayerSession.TAG;
        owner.room = room;
        if (room == null) {
            owner.reset();
        } else {
            owner.participantIds = new ArrayList();
            if (room != null) {
                owner.participantIds.addAll(room.k());
            }

            Collections.sort(owner.participantIds);
            owner.myId = room.a(c_2.o.a(owner.client));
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

    @Override
    public void i(final Room room) {
        final String logTag = MultiplayerSession.TAG;
        owner.room = room;
        if (room == null) {
            owner.reset();
        } else {
            owner.participantIds = new ArrayList();
            if (room != null) {
                owner.participantIds.addAll(room.k());
            }
            Collections.sort(owner.participantIds);
            owner.myId = room.a(c_2.o.a(owner.client));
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

    @Override
    public void j(final Room room) {
        final String logTag = MultiplayerSession.TAG;
        owner.room = room;
        if (room == null) {
            owner.reset();
        } else {
            owner.participantIds = new ArrayList();
            if (room != null) {
                owner.participantIds.addAll(room.k());
            }
            Collections.sort(owner.participantIds);
            owner.myId = room.a(c_2.o.a(owner.client));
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
