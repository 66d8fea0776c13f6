// Stand-in for Play Games' RoomUpdateListener.
package com.google.android.gms.games.multiplayer.realtime;

public interface RoomUpdateListener {
    void onLeftRoom();

    void onRoomCreated(int statusCode, Room room);

    /**
     * Play Games adds statusCode.
     */
    void onRoomConnected(Room room);

    void onJoinedRoom(int statusCode, Room room);
}
