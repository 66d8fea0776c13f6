/*
 * Handles the daily puzzle button on the home screen. It logs the click to analytics, then opens
 * the streak table instance that HomeScreen also adds to the stage.
 */
package com.zalnonex.libpipes;

import ads.scm.Analytics;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class DailyPuzzleClickListener extends ClickListener {
    final HomeScreen screen;
    final StreakTable streakTable;

    DailyPuzzleClickListener(HomeScreen screen, StreakTable streakTable) {
        this.screen = screen;
        this.streakTable = streakTable;
    }

    @Override
    public void clicked() {
        Analytics.sendEvent("homescreen", "click", "daily_puzzle", 1L);
        streakTable.open();
    }
}
