package com.zalnonex.game.multiplayer;

/** States of a multiplayer session. */
public enum RoomState {
    /**
     * CANCELED marks a leave requested while the room was still awaited.
     */
    IDLE, AWAITING_ROOM, AWAITING_PLAYERS, AWAITING_HANDSHAKE, ACTIVE, CANCELED, LEAVING
}
