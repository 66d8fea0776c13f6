/*
 * Version merger that GameSaveManager picks for a single package; it replaces the base staleness
 * test with a fixed version threshold.
 */
package com.zalnonex.libpipes;

import com.zalnonex.game.merge.Combiner;
import com.zalnonex.game.merge.VersionMerger;
import com.zalnonex.game.merge.VersionedData;

// fixed save version 3, stale once either side is above version 5
final class LevelPipeline extends VersionMerger {
  final GameSaveManager owner;

  LevelPipeline(GameSaveManager owner, Combiner combiner) {
    super(3, combiner);
    this.owner = owner;
  }

  @Override
  public final boolean isStale(VersionedData local, VersionedData remote) {
    // The boundary is inclusive: versions 5 and 5 are not stale, while 4 and 6 are, whichever side
    // carries the 6.
    return local.version > 5 || remote.version > 5;
  }
}
