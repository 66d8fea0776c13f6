/*
 * Combines two progress snapshots field by field into a new one, for use by both the local store
 * and the version merger. Flags are OR-ed, counters take the larger value, and the last-seen time
 * takes the earlier one. Level records are merged as lists with the level merger, and the two
 * streak timers merge through curve strategies. A scalar field is written only when at least one
 * side has it, so a field absent on both sides stays absent.
 */
package com.zalnonex.libpipes;

import java.util.List;

import com.zalnonex.game.merge.CollectionMerger;
import com.zalnonex.game.merge.Combiner;
import com.zalnonex.game.merge.CounterState;

final class SaveStateMerger implements Combiner {
  @Override
  public final Object combine(Object o1, Object o2) {
    PuzzleProgress left = (PuzzleProgress) o1;
    PuzzleProgress right = (PuzzleProgress) o2;
    ProgressBuilder builder = PuzzleProgress.newBuilder();

    if (left.hasMirrored() || right.hasMirrored()) {
      builder.setSolvedFlag(left.mirrored || right.mirrored);
    }
    if (left.hasUnused() || right.hasUnused()) {
      builder.setCheckedFlag(left.unused || right.unused);
    }
    if (left.hasBridge() || right.hasBridge()) {
      // Example: bridge 3 and 5 gives 5. When only one side has the field, the other side's raw
      // field value still enters the max.
      builder.setSlotIndex(Math.max(left.bridge, right.bridge));
    }
    if (left.hasRows() || right.hasRows()) {
      builder.setStreakCount(Math.max(left.rows, right.rows));
    }
    if (left.hasColumns() || right.hasColumns()) {
      builder.setLongestStreak(Math.max(left.columns, right.columns));
    }
    if (left.hasTwoCorners() || right.hasTwoCorners()) {
      // a missing value counts as the current time in seconds
      int now = (int) (System.currentTimeMillis() / 1000L);
      builder.setLastSeen(Math.min(
          left.hasTwoCorners() ? left.twoCorners : now,
          right.hasTwoCorners() ? right.twoCorners : now));
    }
    // Merge the per-level records
    List newList =
        CollectionMerger.mergeLists(
            left.levels,
            right.levels,
            GameSaveManager.LEVEL_MERGER,
            GameSaveManager.ITEM_COMPARATOR
        );
    // The builder's level list must be made mutable before the merged records are added to it.
    builder.ensureLevelsMutable();
    com.google.b.b.a(newList, builder.levels);

    if (left.hasSeed() || right.hasSeed()) {
      builder.setDayOffset(Math.max(left.seed, right.seed));
    }
    // Each timer merges with the strategy of its matching ProgressStore curve rather than by max
    // or min.
    builder.setLongestStreakTime(CounterState.merge(
        ProgressStore.hintCurve.strategy,
        left.endPosition, right.endPosition));
    builder.setCurrentStreakTime(CounterState.merge(
        ProgressStore.pointCurve.strategy,
        left.startPosition, right.startPosition));
    return builder.build();
  }
}
