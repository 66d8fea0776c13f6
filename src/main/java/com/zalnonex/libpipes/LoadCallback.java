/*
 * Handles the outcome of a state load. On success it loads the progress into prefs with the save
 * merger and reports the ad flag and the level to the listener. On failure it falls back to
 * default progress only when nothing was loaded locally.
 */
package com.zalnonex.libpipes;

import android.widget.Toast;

import com.zalnonex.game.merge.StateCallback;

final class LoadCallback implements StateCallback {
  final GameSaveManager owner;

  LoadCallback(GameSaveManager owner) {
    this.owner = owner;
  }

  @Override
  public final void onError() {
    String tag = GameSaveManager.TAG;
    if (!owner.prefs.isLoaded()) { // don't reset if local-load succeeded
      // Tell user loading failed
      Toast.makeText(owner.activity, "Error loading game-state", Toast.LENGTH_LONG).show();
      // That's an empty state
      owner.prefs.load(PuzzleProgress.getDefaultInstance(), GameSaveManager.SAVE_MERGER);
    }
  }

  @Override
  public final void onSuccess(Object data) {
    PuzzleProgress saved = (PuzzleProgress) data;
    owner.prefs.load(saved, GameSaveManager.SAVE_MERGER);
    owner.stateListener.onTimeout(
        !owner.prefs.isAdsHidden(),
        owner.prefs.getLevel() * 1000L);
  }
}
