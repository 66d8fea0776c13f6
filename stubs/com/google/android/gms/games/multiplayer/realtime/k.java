// Stand-in for Play Games' RoomStatusUpdateListener, under the obfuscated names the tree uses.
package com.google.android.gms.games.multiplayer.realtime;

public interface k {
    /** onP2PConnected */
    void a();

    /** onP2PDisconnected */
    void b();

    /** onPeersConnected */
    void a(Room room);

    /** onPeersDisconnected */
    void b(Room room);

    /** onPeerLeft */
    void c(Room room);

    /** onPeerJoined */
    void d(Room room);

    /** onPeerInvitedToRoom */
    void e(Room room);

    /** onPeerDeclined */
    void f(Room room);

    /** onRoomConnecting */
    void g(Room room);

    /** onRoomAutoMatching */
    void h(Room room);

    /** onConnectedToRoom */
    void i(Room room);

    /** onDisconnectedFromRoom */
    void j(Room room);
}
