package com.zalnonex.libpipes;

import ads.scm.Analytics;

final class LeaderboardClickListener extends com.badlogic.gdx.f.a.c.e {
    final HomeScreen screen;
    final PuzzleManager manager;

    LeaderboardClickListener(HomeScreen screen, PuzzleManager manager) {
        this.screen = screen;
        this.manager = manager;
    }

    @Override
    public void a() {
        Analytics.sendEvent("homescreen", "click", "leaderboards", 1L);
        manager.gameData.gameClient.showLeaderboards();
    }
}
