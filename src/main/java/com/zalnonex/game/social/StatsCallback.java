package com.zalnonex.game.social;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.w;
import com.google.android.gms.common.api.x;
import com.google.android.gms.games.stats.PlayerStats;

final class StatsCallback
    implements x {
    final SignInHelper helper;

    StatsCallback(SignInHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void a(w w) {
        com.google.android.gms.games.stats.d result = (com.google.android.gms.games.stats.d) w;
        Status status = result.b();
        if (status.c()) {
            PlayerStats stats = result.c();
            if (stats != null) {
                SignInHelper.logPlayerStat("churn", stats.c(), 100.0F);
                SignInHelper.logPlayerStat("session_seconds", stats.b(), 60.0F);
                SignInHelper.logPlayerStat("last_played_days", stats.d(), 1.0F);
                SignInHelper.logPlayerStat("purchases", stats.e(), 1.0F);
                SignInHelper.logPlayerStat("sessions", stats.f(), 1.0F);
                SignInHelper.logPlayerStat("session_percentile", stats.g(), 100.0F);
                SignInHelper.logPlayerStat("spend_percentile", stats.h(), 100.0F);
                SignInHelper.logPlayerStat("spend_probability", stats.i(), 100.0F);
            }
        } else {
            String tag = SignInHelper.TAG;
            new StringBuilder("Failed to fetch Stats Data status: ").append(status.a());
        }
    }
}
