/*
 * Click listener on a popup's backdrop that closes the popup on each click, unless the popup's
 * dismissOnClick flag has been cleared.
 */
package com.zalnonex.libpipes.ui;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class ClickHandler extends ClickListener {
  final PopupActor owner;

  ClickHandler(PopupActor owner) {
    this.owner = owner;
  }

  @Override
  public final void clicked() {
    if (owner.dismissOnClick) {
      owner.close();
    }
  }
}
