package com.zalnonex.libpipes;

import ads.scm.Analytics;

final class AdventureClickListener extends com.badlogic.gdx.f.a.c.e {
    final HomeScreen screen;
    final DifficultySelector selector;

    AdventureClickListener(HomeScreen screen, DifficultySelector selector) {
        this.screen = screen;
        this.selector = selector;
    }

    @Override
    public void a() {
        Analytics.sendEvent("homescreen", "click", "adventure", 1L);
        selector.open();
    }
}
