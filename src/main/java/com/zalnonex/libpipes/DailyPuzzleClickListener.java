package com.zalnonex.libpipes;

import ads.scm.Analytics;

final class DailyPuzzleClickListener extends com.badlogic.gdx.f.a.c.e {
    final HomeScreen screen;
    final StreakTable streakTable;

    DailyPuzzleClickListener(HomeScreen screen, StreakTable streakTable) {
        this.screen = screen;
        this.streakTable = streakTable;
    }

    @Override
    public void a() {
        Analytics.sendEvent("homescreen", "click", "daily_puzzle", 1L);
        streakTable.open();
    }
}
