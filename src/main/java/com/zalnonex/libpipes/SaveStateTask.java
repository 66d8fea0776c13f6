/*
 * Runnable that builds a snapshot of the in-memory progress and hands it to the store to save. It
 * then reports the ad flag and the level at once, without waiting for the save result.
 */
package com.zalnonex.libpipes;

final class SaveStateTask implements Runnable {
  final GameSaveManager owner;

  SaveStateTask(GameSaveManager owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    owner.stateStore.save(owner.prefs.buildProto(), owner.saveCallback);
    owner.stateListener.onTimeout(
        !owner.prefs.isAdsHidden(),
        owner.prefs.getLevel() * 1000L);
  }
}
