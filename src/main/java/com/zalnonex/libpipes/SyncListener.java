/*
 * Sign-in listener that reloads saved state after each successful sign-in; a failed sign-in does
 * nothing.
 */
package com.zalnonex.libpipes;

import com.google.example.games.basegameutils.GameHelper;

final class SyncListener implements GameHelper.GameHelperListener {
  final GameSaveManager owner;

  SyncListener(GameSaveManager owner) {
    this.owner = owner;
  }

  @Override
  public final void onSignInSucceeded() {
    owner.loadState();
  }

  @Override
  public final void onSignInFailed() {
  }
}
