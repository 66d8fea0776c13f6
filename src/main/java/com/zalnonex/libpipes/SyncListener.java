package com.zalnonex.libpipes;

final class SyncListener implements com.google.a.c {
  final GameSaveManager owner;

  SyncListener(GameSaveManager owner) {
    this.owner = owner;
  }

  @Override
  public final void f() {
    owner.loadState();
  }

  @Override
  public final void e() {
  }
}
