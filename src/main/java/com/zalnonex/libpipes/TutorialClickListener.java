/*
 * Handles the tutorial button on the home screen. It logs the click to analytics, then opens the
 * tutorial scene that HomeScreen also adds to the stage.
 */
package com.zalnonex.libpipes;

import ads.scm.Analytics;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class TutorialClickListener extends ClickListener {
    final HomeScreen screen;
    final TutorialScene tutorialScene;

    TutorialClickListener(HomeScreen screen, TutorialScene tutorialScene) {
        this.screen = screen;
        this.tutorialScene = tutorialScene;
    }

    @Override
    public void clicked() {
        Analytics.sendEvent("homescreen", "click", "tutorial", 1L);
        tutorialScene.open();
    }
}
