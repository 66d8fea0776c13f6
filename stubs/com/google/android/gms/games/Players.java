// Stand-in for Play Games' Players.
package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Players {
    Players() {
    }

    /**
     * Answers even when the client is not connected; Play Games requires a connected client.
     */
    public String getCurrentPlayerId(GoogleApiClient client) {
        return client.playerId;
    }
}
