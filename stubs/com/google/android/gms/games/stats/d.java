// Stand-in for Play Games' LoadPlayerStatsResult, under the obfuscated names the tree uses.
package com.google.android.gms.games.stats;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.w;

public final class d implements w {
    private final Status status;
    private final PlayerStats stats;

    public d(Status status, PlayerStats stats) {
        this.status = status;
        this.stats = stats;
    }

    @Override
    public Status b() {
        return status;
    }

    /** getPlayerStats */
    public PlayerStats c() {
        return stats;
    }
}
