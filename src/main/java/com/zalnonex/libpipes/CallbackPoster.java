package com.zalnonex.libpipes;

import cmn.TaskRunner;

final class CallbackPoster implements TaskRunner {
  final GameSaveManager owner;

  CallbackPoster(GameSaveManager owner) {
    this.owner = owner;
  }

  @Override
  public final void execute(Runnable runnable) {
    if (com.badlogic.gdx.h.a != null) {
      com.badlogic.gdx.h.a.a(runnable); // enqueue onto opengl thread
    }
  }
}
