// Stand-in for Play Games' Achievements: unlocks and steps are recorded per player.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class Achievements {
    /** player id + "/" + achievement id */
    public final Set<String> unlocked = ConcurrentHashMap.newKeySet();
    /** player id + "/" + achievement id to steps */
    public final Map<String, Integer> steps = new ConcurrentHashMap<>();

    Achievements() {
    }

    public Intent getAchievementsIntent(GoogleApiClient client) {
        return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
    }

    public void unlock(GoogleApiClient client, String id) {
        unlocked.add(client.playerId + "/" + id);
    }

    /** the steps reached so far; they never go back */
    public void setSteps(GoogleApiClient client, String id, int numSteps) {
        steps.merge(client.playerId + "/" + id, numSteps, Math::max);
    }
}
