// Stand-in for Play Games' Stats: no player stats are known unless a test's own call sets them.
package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.stats.PlayerStats;

public final class Stats {
    /** The result of loading the player's stats. */
    public static final class LoadPlayerStatsResult implements Result {
        private final Status status;
        private final PlayerStats stats;

        public LoadPlayerStatsResult(Status status, PlayerStats stats) {
            this.status = status;
            this.stats = stats;
        }

        @Override
        public Status getStatus() {
            return status;
        }

        public PlayerStats getPlayerStats() {
            return stats;
        }
    }

    /** For tests: the stats the next loads answer. */
    public volatile PlayerStats playerStats = new PlayerStats(-1f, -1f, -1, -1, -1, -1f, -1f, -1f);

    Stats() {
    }

    public PendingResult<LoadPlayerStatsResult> loadPlayerStats(GoogleApiClient client) {
        return new PendingResult<>(new LoadPlayerStatsResult(new Status(0, null), playerStats));
    }
}
