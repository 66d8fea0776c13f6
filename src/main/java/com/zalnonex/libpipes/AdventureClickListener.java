/*
 * Handles the adventure (start) button on the home screen. It logs the click to analytics, then
 * opens the difficulty selector instance that HomeScreen also adds to the stage.
 */
package com.zalnonex.libpipes;

import ads.scm.Analytics;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class AdventureClickListener extends ClickListener {
    final HomeScreen screen;
    final DifficultySelector selector;

    AdventureClickListener(HomeScreen screen, DifficultySelector selector) {
        this.screen = screen;
        this.selector = selector;
    }

    @Override
    public void clicked() {
        Analytics.sendEvent("homescreen", "click", "adventure", 1L);
        selector.open();
    }
}
