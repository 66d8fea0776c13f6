package com.zalnonex.libpipes;

import cmn.Poster;

final class CallbackPoster implements Poster {
  final GameSaveManager owner;

  CallbackPoster(GameSaveManager owner) {
    this.owner = owner;
  }

  @Override
  public final void post(Object r) {
    Runnable runnable = (Runnable) r;
    if (com.badlogic.gdx.h.a != null) {
      com.badlogic.gdx.h.a.a(runnable); // enqueue onto opengl thread
    }
  }
}
