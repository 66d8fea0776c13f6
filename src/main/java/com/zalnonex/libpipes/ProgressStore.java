/*
 * Holds a player's progress: a PuzzleProgress builder, two CounterState counters and a map from
 * level to score, all behind methods synchronized on this instance. load has to run first, because
 * it creates or merges the builder, builds both counters from it and fills the score map. Most
 * other methods use builder or the counters directly and would throw a NullPointerException before
 * load. buildProto writes the counters and scores back into the builder to produce a snapshot.
 * isAdsHidden and hideAds check for a missing builder through ErrorReporter instead.
 */
package com.zalnonex.libpipes;

import android.content.Context;
import cmn.ErrorReporter;
import com.zalnonex.game.merge.CounterState;
import com.zalnonex.game.merge.Combiner;
import com.zalnonex.game.merge.MergeConfig;
import com.zalnonex.game.merge.MergeStrategy;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

public final class ProgressStore {
    /**
     * hintCurve configures penaltyCounter and pointCurve configures bonusCounter; see load.
     */
    static final MergeConfig hintCurve = new MergeConfig(10, MergeStrategy.MAX);
    static final MergeConfig pointCurve = new MergeConfig(0, MergeStrategy.STRICT);
    /**
     * Rebuilt by load from builder.startPosition. addBonus increments it, and buildProto stores it
     * as the current streak time.
     */
    private CounterState bonusCounter;
    /**
     * Rebuilt by load from builder.endPosition. It is raised by addPenalty, scheduleSave and
     * syncCounter, and its total feeds getBalance.
     */
    private CounterState penaltyCounter;
    private ProgressBuilder builder;
    /**
     * The TreeMap keeps levels sorted, so buildProto writes day records in level order. No method
     * removes an entry.
     */
    private Map<String, Integer> scores = new TreeMap<String, Integer>();
    private final Context appContext;
    private final String saveName;

    public ProgressStore(Context context, String saveName) {
        this.appContext = context.getApplicationContext();
        this.saveName = saveName;
    }

    /**
     * Only adds 1 to penaltyCounter; recordScore calls it on every 20th new level.
     */
    private synchronized void scheduleSave() {
        penaltyCounter.increment(1);
    }

    /**
     * Copies both counters into the builder, then rebuilds the day list with one SyncRecord per
     * score (level as payload, score as version). clearDay runs first so repeated calls don't
     * append the same records twice.
     */
    public final synchronized PuzzleProgress buildProto() {
        builder.setCurrentStreakTime(bonusCounter.toProto());
        builder.setLongestStreakTime(penaltyCounter.toProto());
        builder.clearDay();
        for (Map.Entry<String, Integer> score : scores.entrySet()) {
            builder.addDay(SyncRecord.newBuilder()
                    .setPayload(score.getKey())
                    .setVersion(score.getValue())
                    .build());
        }
        return builder.build();
    }

    /**
     * Returns null for a null level and for a level with no score; the null check keeps
     * TreeMap.get from throwing on a null key.
     */
    public final synchronized Integer getScore(String level) {
        return level == null ? null : scores.get(level);
    }

    /**
     * When the balance is negative, its size is added on top of totalScore. With a balance of -3
     * and totalScore 5, penaltyCounter goes up by 8; with a balance of 4 it goes up by 5.
     */
    public final synchronized void addPenalty(int totalScore) {
        int overflow = getBalance();
        int used = overflow < 0 ? -overflow : 0;
        penaltyCounter.increment(used + totalScore);
    }

    /**
     * Handles three cases. On the first load, the builder comes from newValue, or starts empty if
     * newValue is null. On a later load with data, newValue is combined with the current state,
     * newValue first. A later load with null is ignored. After either of the first two cases, the
     * counters are recreated and the level records are copied into scores.
     */
    public final synchronized void load(PuzzleProgress newValue, Combiner combiner) {
        if (newValue != null || builder == null) {
            if (builder != null && newValue != null) {
                // combine's result is cast to PuzzleProgress, so the combiner must return that
                // type or a ClassCastException follows.
                builder = ((PuzzleProgress) combiner.combine(newValue,
                        builder.build())).toBuilder();
            } else {
                builder = newValue == null ? PuzzleProgress.newBuilder() : newValue.toBuilder();
            }
            // Only when bit 0x80 of bitField0 is clear does lastSeen get the current time in whole
            // seconds, cast to int.
            if (!((builder.bitField0 & 0x80) == 128)) {
                builder.setLastSeen((int) (System.currentTimeMillis() / 1000L));
            }
            // Both counters are replaced on every applied load, built from the builder's stored
            // positions.
            bonusCounter = new CounterState(pointCurve, saveName, builder.startPosition);
            penaltyCounter = new CounterState(hintCurve, saveName, builder.endPosition);
            // put overwrites any existing score for the same level, higher or lower, and entries
            // from before this load remain.
            for (SyncRecord v : (java.util.List<SyncRecord>) Collections.unmodifiableList(builder.levels)) {
                scores.put(v.getPayload(), v.getVersion());
            }
        }
    }

    /**
     * Keeps the lower score for each level. With an old score of 12, a new 9 is stored and a new
     * 15 is ignored.
     */
    public final synchronized void recordScore(String level, int score) {
        Integer oldScore = scores.get(level);
        if (oldScore == null || oldScore > score) {
            scores.put(level, score);
        }
        // Counts only levels seen for the first time; when the map size reaches 20, 40, 60 and so
        // on, scheduleSave runs.
        if (oldScore == null && scores.size() % 20 == 0) {
            scheduleSave();
        }
    }

    public final synchronized int getLevel() {
        return builder.twoCorners;
    }

    public final synchronized void addBonus() {
        bonusCounter.increment(1);
    }

    public final synchronized int getTotalBonus() {
        return builder.seed + bonusCounter.total();
    }

    /**
     * The base depends on bit 2 of bitField0: when set it is streakCount - longestStreak - 10,
     * otherwise -longestStreak. With the bit set, streakCount 30, longestStreak 5 and a counter
     * total of 2, the result is 30-5-10+2 = 17.
     */
    public final synchronized int getBalance() {
        int balance = ((builder.bitField0 & 2) == 2)
                ? builder.streakCount - builder.longestStreak - 10 : -builder.longestStreak;
        return balance + penaltyCounter.total();
    }

    public final synchronized boolean isPremium() {
        return builder.unused;
    }

    /**
     * Only sets the builder's checked flag; the value getStreak returns is not touched here.
     */
    public final synchronized void resetStreak() {
        builder.setCheckedFlag(true);
    }

    public final synchronized int getStreak() {
        return builder.bridge;
    }

    public final synchronized void incrementStreak() {
        builder.setSlotIndex(getStreak() + 1);
    }

    /**
     * Raises the limit of penaltyCounter's current state by one.
     */
    public final synchronized void syncCounter() {
        CounterState counterState = penaltyCounter;
        ErrorReporter.check(true, null);
        counterState.current.setLimit(counterState.current.limit + 1);
    }

    /**
     * Returns false instead of throwing when the builder is still null.
     */
    public final synchronized boolean isAdsHidden() {
        if (!ErrorReporter.check(builder != null, "builder is null")) {
            return false;
        }
        return builder.mirrored;
    }

    /**
     * Before load, nothing is set on the builder.
     */
    public final synchronized void hideAds() {
        if (ErrorReporter.check(builder != null, "builder is null, can't set hide ads")) {
            builder.setSolvedFlag(true);
        }
    }

    public final synchronized boolean isLoaded() {
        return builder != null;
    }
}
