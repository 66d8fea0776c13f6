package com.zalnonex.libpipes.ui;

final class ClickHandler extends com.badlogic.gdx.f.a.c.e {
  final PopupActor owner;

  ClickHandler(PopupActor owner) {
    this.owner = owner;
  }

  @Override
  public final void a() {
    if (owner.dismissOnClick) {
      owner.close();
    }
  }
}
