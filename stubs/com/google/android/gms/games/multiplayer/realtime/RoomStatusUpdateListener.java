// Stand-in for Play Games' RoomStatusUpdateListener.
package com.google.android.gms.games.multiplayer.realtime;

/**
 * Play Games' peer and P2P callbacks also take participant ids; this stub passes none.
 */
public interface RoomStatusUpdateListener {
    void onP2PConnected();

    void onP2PDisconnected();

    void onPeersConnected(Room room);

    void onPeersDisconnected(Room room);

    void onPeerLeft(Room room);

    void onPeerJoined(Room room);

    void onPeerInvitedToRoom(Room room);

    void onPeerDeclined(Room room);

    void onRoomConnecting(Room room);

    void onRoomAutoMatching(Room room);

    void onConnectedToRoom(Room room);

    void onDisconnectedFromRoom(Room room);
}
