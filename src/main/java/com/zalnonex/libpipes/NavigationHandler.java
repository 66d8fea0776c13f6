/*
 * Callback that PuzzleManager asks whether a screen change must wait, and tells when navigation
 * finishes.
 */
package com.zalnonex.libpipes;

import com.badlogic.gdx.scenes.scene2d.Actor;

public interface NavigationHandler {
  boolean shouldDefer(Actor target);
  void finishNavigation();
  void clearPending();
}
