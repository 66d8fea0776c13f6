/*
 * Task runner that posts runnables to the libGDX application thread; while no application exists,
 * the runnable is dropped.
 */
package com.zalnonex.libpipes;

import cmn.TaskRunner;
import com.badlogic.gdx.Gdx;

final class CallbackPoster implements TaskRunner {
  final GameSaveManager owner;

  CallbackPoster(GameSaveManager owner) {
    this.owner = owner;
  }

  @Override
  public final void execute(Runnable runnable) {
    if (Gdx.app != null) {
      Gdx.app.postRunnable(runnable); // enqueue onto opengl thread
    }
  }
}
