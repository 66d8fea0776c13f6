// Stand-in for Play Games' Stats: no player stats are known unless a test's own call sets them.
package com.google.android.gms.games;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.n;
import com.google.android.gms.games.stats.PlayerStats;
import com.google.android.gms.games.stats.d;

public final class Stats {
    /** For tests: the stats the next loads answer. */
    public volatile PlayerStats playerStats = new PlayerStats(-1f, -1f, -1, -1, -1, -1f, -1f, -1f);

    Stats() {
    }

    /** loadPlayerStats */
    public PendingResult<d> a(n client) {
        return new PendingResult<>(new d(new Status(0, null), playerStats));
    }
}
