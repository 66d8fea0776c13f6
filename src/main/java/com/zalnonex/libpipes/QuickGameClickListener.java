/*
 * Handles the quick game button on the home screen. It logs the click to analytics, then opens the
 * difficulty screen instance that HomeScreen also adds to the stage.
 */
package com.zalnonex.libpipes;

import ads.scm.Analytics;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class QuickGameClickListener extends ClickListener {
    final HomeScreen screen;
    final DifficultyScreen difficultyScreen;

    QuickGameClickListener(HomeScreen screen, DifficultyScreen difficultyScreen) {
        this.screen = screen;
        this.difficultyScreen = difficultyScreen;
    }

    @Override
    public void clicked() {
        Analytics.sendEvent("homescreen", "click", "quick_game", 1L);
        difficultyScreen.open();
    }
}
