// Stand-in for Play Games' PlayerStats; -1 means not known.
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

    public float getAverageSessionLength() {
        return sessionLength;
    }

    public float getChurnProbability() {
        return churn;
    }

    public int getDaysSinceLastPlayed() {
        return daysSinceLastPlayed;
    }

    public int getNumberOfPurchases() {
        return purchases;
    }

    public int getNumberOfSessions() {
        return sessions;
    }

    public float getSessionPercentile() {
        return sessionPercentile;
    }

    public float getSpendPercentile() {
        return spendPercentile;
    }

    public float getSpendProbability() {
        return spendProbability;
    }
}
