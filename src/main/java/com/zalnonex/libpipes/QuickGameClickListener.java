package com.zalnonex.libpipes;

import ads.scm.Analytics;

final class QuickGameClickListener extends com.badlogic.gdx.f.a.c.e {
    final HomeScreen screen;
    final DifficultyScreen difficultyScreen;

    QuickGameClickListener(HomeScreen screen, DifficultyScreen difficultyScreen) {
        this.screen = screen;
        this.difficultyScreen = difficultyScreen;
    }

    @Override
    public void a() {
        Analytics.sendEvent("homescreen", "click", "quick_game", 1L);
        difficultyScreen.open();
    }
}
