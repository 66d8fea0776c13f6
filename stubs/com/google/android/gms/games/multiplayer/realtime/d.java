// Stand-in for Play Games' ReliableMessageSentCallback, under the obfuscated name the tree uses.
package com.google.android.gms.games.multiplayer.realtime;

public interface d {
    /** onRealTimeMessageSent */
    void a(int statusCode);
}
