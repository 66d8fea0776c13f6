package com.zalnonex.libpipes;

import com.badlogic.gdx.f.a.b_2;

public interface NavigationHandler {
  boolean shouldDefer(b_2 target);
  void finishNavigation();
  void clearPending();
}
