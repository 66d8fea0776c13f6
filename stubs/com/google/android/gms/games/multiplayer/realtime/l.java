// Stand-in for Play Games' RoomUpdateListener, under the obfuscated names the tree uses.
package com.google.android.gms.games.multiplayer.realtime;

public interface l {
    /** onLeftRoom */
    void a();

    /** onRoomCreated */
    void a(int statusCode, Room room);

    /** onRoomConnected */
    void a(Room room);

    /** onJoinedRoom */
    void b(int statusCode, Room room);
}
