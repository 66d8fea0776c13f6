/*
 * Local save store that, after the merging base class writes a snapshot, asks Android's backup
 * service to schedule a backup through the owning manager.
 */
package com.zalnonex.libpipes;

import android.content.Context;

import com.zalnonex.game.merge.Combiner;
import com.zalnonex.game.merge.MergingLocalStore;

final class BackedUpSaveStore extends MergingLocalStore {
  final GameSaveManager owner;
  BackedUpSaveStore(GameSaveManager owner,
      Context context, com.google.b.ab parser, String fileName, Combiner merger) {
    super(context, parser, fileName, merger);
    this.owner = owner;
  }
  @Override
  protected final synchronized void writeLocal(com.google.b.y state) throws java.io.IOException {
    // If this write throws IOException, the backup notification below is skipped.
    super.writeLocal(state);
    // Tell Android's backup service that the saved data changed.
    owner.backupManager.dataChanged();
  }
}
