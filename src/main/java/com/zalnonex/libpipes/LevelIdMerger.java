/*
 * Merges two per-level sync records that must share a level id, returning one of the two records
 * whole instead of combining their fields.
 */
package com.zalnonex.libpipes;

import cmn.ErrorReporter;
import com.zalnonex.game.merge.Combiner;

final class LevelIdMerger implements Combiner {
  @Override
  public final Object combine(Object o1, Object o2) {
    SyncRecord left = (SyncRecord) o1;
    SyncRecord right = (SyncRecord) o2;
    // Both records must carry the same level id
    ErrorReporter.check(left.hasPayload() && right.hasPayload(), "levelIds missing");
    ErrorReporter.check(
        left.getPayload().equals(right.getPayload()),
        "levelIds different " +
            left.getPayload() + " " + right.getPayload()
    );
    // The lower version wins: left 2 against right 1 returns right. On a tie, right is returned
    // unless left's payload compares below right's.
    if (left.version > right.version) {
      return right;
    } else if (left.version == right.version &&
        left.getPayload().compareTo(right.getPayload()) >= 0) {
      return right;
    }
    return left;
  }
}
