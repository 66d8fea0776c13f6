// Stand-in for Play Games' Players.
package com.google.android.gms.games;

import com.google.android.gms.common.api.n;

public final class Players {
    Players() {
    }

    /** getCurrentPlayerId */
    public String a(n client) {
        return client.playerId;
    }
}
