package com.zalnonex.libpipes;

import ads.scm.Analytics;

final class AchievementsClickListener extends com.badlogic.gdx.f.a.c.e {
    final HomeScreen screen;
    final PuzzleManager manager;

    AchievementsClickListener(HomeScreen screen, PuzzleManager manager) {
        this.screen = screen;
        this.manager = manager;
    }

    @Override
    public void a() {
        Analytics.sendEvent("homescreen", "click", "achievements", 1L);
        manager.gameData.gameClient.showAchievements();
    }
}
