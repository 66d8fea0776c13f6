/*
 * Handles the leaderboard button on the home screen. It logs the click to analytics, then asks the
 * game client in the manager's game data to show leaderboards.
 */
package com.zalnonex.libpipes;

import ads.scm.Analytics;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class LeaderboardClickListener extends ClickListener {
    final HomeScreen screen;
    final PuzzleManager manager;

    LeaderboardClickListener(HomeScreen screen, PuzzleManager manager) {
        this.screen = screen;
        this.manager = manager;
    }

    @Override
    public void clicked() {
        Analytics.sendEvent("homescreen", "click", "leaderboards", 1L);
        manager.gameData.gameClient.showLeaderboards();
    }
}
