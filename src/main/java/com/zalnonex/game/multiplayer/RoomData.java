package com.zalnonex.game.multiplayer;

import java.util.HashMap;
import java.util.Map;

/** Handshake data of this device and of the other participants. */
final class RoomData {
    /** Flag this device sends to the others in the handshake. */
    boolean ready;
    /** True if this device was chosen as host. */
    boolean isHost;
    /** Maps participant ids to the string each sent in the handshake. */
    final Map playerValues = new HashMap();
    /** Maps participant ids to the flag each sent in the handshake. */
    final Map playerReady = new HashMap();
    /** Optional string this device sends to the others in the handshake. */
    String playerId;
}
