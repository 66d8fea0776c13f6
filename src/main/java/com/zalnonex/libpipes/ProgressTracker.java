/*
 * Holds a back-reference to the owning PuzzleManager, plus progress and update-time fields.
 */
package com.zalnonex.libpipes;

public final class ProgressTracker {
  final PuzzleManager manager;
  float progress;
  long lastUpdateTime;
  
  public ProgressTracker(PuzzleManager manager) {
    this.manager = manager;
  }

}
