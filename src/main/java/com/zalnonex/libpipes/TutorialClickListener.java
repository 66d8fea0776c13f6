package com.zalnonex.libpipes;

import ads.scm.Analytics;

final class TutorialClickListener extends com.badlogic.gdx.f.a.c.e {
    final HomeScreen screen;
    final TutorialScene tutorialScene;

    TutorialClickListener(HomeScreen screen, TutorialScene tutorialScene) {
        this.screen = screen;
        this.tutorialScene = tutorialScene;
    }

    @Override
    public void a() {
        Analytics.sendEvent("homescreen", "click", "tutorial", 1L);
        tutorialScene.open();
    }
}
