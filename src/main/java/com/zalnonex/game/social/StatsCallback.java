/*
 * Receives the player stats loaded after sign-in and reports each one to Analytics through
 * SignInHelper.logPlayerStat, which skips values that are not set.
 */
package com.zalnonex.game.social;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Stats;
import com.google.android.gms.games.stats.PlayerStats;

final class StatsCallback
    implements ResultCallback {
    final SignInHelper helper;

    StatsCallback(SignInHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onResult(Result loaded) {
        // The cast assumes the callback was registered for a player-stats load, as it is in
        // onSignInSucceeded.
        Stats.LoadPlayerStatsResult result = (Stats.LoadPlayerStatsResult) loaded;
        Status status = result.getStatus();
        if (status.isSuccess()) {
            PlayerStats stats = result.getPlayerStats();
            // Churn, percentile and spend-probability values are scaled by 100, so 0.4 is sent as
            // 40. Session length is scaled by 60, so 2.5 becomes 150 under session_seconds. Counts
            // use a scale of 1.
            if (stats != null) {
                SignInHelper.logPlayerStat("churn", stats.getChurnProbability(), 100.0F);
                SignInHelper.logPlayerStat("session_seconds", stats.getAverageSessionLength(), 60.0F);
                SignInHelper.logPlayerStat("last_played_days", stats.getDaysSinceLastPlayed(), 1.0F);
                SignInHelper.logPlayerStat("purchases", stats.getNumberOfPurchases(), 1.0F);
                SignInHelper.logPlayerStat("sessions", stats.getNumberOfSessions(), 1.0F);
                SignInHelper.logPlayerStat("session_percentile", stats.getSessionPercentile(), 100.0F);
                SignInHelper.logPlayerStat("spend_percentile", stats.getSpendPercentile(), 100.0F);
                SignInHelper.logPlayerStat("spend_probability", stats.getSpendProbability(), 100.0F);
            }
        } else {
            // A failed load sends no stats to Analytics.
            String tag = SignInHelper.TAG;
            new StringBuilder("Failed to fetch Stats Data status: ").append(status.getStatusMessage());
        }
    }
}
