// Stand-in for Play Games' PlayerStats, under the obfuscated names the tree uses; -1 means not known.
package com.google.android.gms.games.stats;

public final class PlayerStats {
    private final float sessionLength;
    private final float churn;
    private final int daysSinceLastPlayed;
    private final int purchases;
    private final int sessions;
    private final float sessionPercentile;
    private final float spendPercentile;
    private final float spendProbability;

    public PlayerStats(float sessionLength, float churn, int daysSinceLastPlayed, int purchases, int sessions,
            float sessionPercentile, float spendPercentile, float spendProbability) {
        this.sessionLength = sessionLength;
        this.churn = churn;
        this.daysSinceLastPlayed = daysSinceLastPlayed;
        this.purchases = purchases;
        this.sessions = sessions;
        this.sessionPercentile = sessionPercentile;
        this.spendPercentile = spendPercentile;
        this.spendProbability = spendProbability;
    }

    public float b() {
        return sessionLength;
    }

    public float c() {
        return churn;
    }

    public int d() {
        return daysSinceLastPlayed;
    }

    public int e() {
        return purchases;
    }

    public int f() {
        return sessions;
    }

    public float g() {
        return sessionPercentile;
    }

    public float h() {
        return spendPercentile;
    }

    public float i() {
        return spendProbability;
    }
}
