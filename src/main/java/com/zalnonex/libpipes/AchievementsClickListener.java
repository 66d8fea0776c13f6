/*
 * Handles the achievements button on the home screen. It logs a click event to analytics, then
 * asks the game client in the manager's game data to show achievements.
 */
package com.zalnonex.libpipes;

import ads.scm.Analytics;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class AchievementsClickListener extends ClickListener {
    final HomeScreen screen;
    final PuzzleManager manager;

    AchievementsClickListener(HomeScreen screen, PuzzleManager manager) {
        this.screen = screen;
        this.manager = manager;
    }

    @Override
    public void clicked() {
        Analytics.sendEvent("homescreen", "click", "achievements", 1L);
        manager.gameData.gameClient.showAchievements();
    }
}
