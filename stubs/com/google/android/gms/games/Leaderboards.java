// Stand-in for Play Games' Leaderboards: each player's best score per leaderboard is kept.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Leaderboards {
    /** player id + "/" + leaderboard id to the best score */
    public final Map<String, Long> scores = new ConcurrentHashMap<>();

    Leaderboards() {
    }

    public Intent getAllLeaderboardsIntent(GoogleApiClient client) {
        return new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS");
    }

    public void submitScore(GoogleApiClient client, String id, long score) {
        scores.merge(client.playerId + "/" + id, score, Math::max);
    }
}
