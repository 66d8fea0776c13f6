// Stand-in for Play Games' RealTimeMessageReceivedListener, under the obfuscated name the tree uses.
package com.google.android.gms.games.multiplayer.realtime;

public interface b {
    /** onRealTimeMessageReceived */
    void a(RealTimeMessage message);
}
