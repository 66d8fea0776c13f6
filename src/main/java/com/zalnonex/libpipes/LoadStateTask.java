/*
 * Runnable posted to the UI thread that starts a store load and sends its outcome to the manager's
 * load callback.
 */
package com.zalnonex.libpipes;

final class LoadStateTask implements Runnable {
  final GameSaveManager owner;

  LoadStateTask(GameSaveManager owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    owner.stateStore.load(owner.loadCallback);
  }
}
