package com.zalnonex.libpipes;

import android.content.Context;

import com.zalnonex.game.merge.Combiner;
import com.zalnonex.game.merge.MergingLocalStore;
import com.zalnonex.game.merge.StateCallback;

final class BackedUpSaveStore extends MergingLocalStore {
  final GameSaveManager owner;
  BackedUpSaveStore(GameSaveManager owner,
      Context context, com.google.b.ab parser, String fileName, Combiner merger) {
    super(context, parser, fileName, merger);
    this.owner = owner;
  }
  private synchronized void saveAndNotify(PuzzleProgress state, StateCallback callback) {
    super.save(state, callback);
    // Tell Android's backup service that the saved data changed.
    owner.backupManager.dataChanged();
  }
  @Override
  public final void save(com.google.b.y state, StateCallback callback) {
    saveAndNotify((PuzzleProgress) state, callback);
  }
}
