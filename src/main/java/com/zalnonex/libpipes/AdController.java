/*
 * Implements the navigation hooks through the activity: clearPending posts an InterstitialShowTask
 * with zero delay, shouldDefer recomputes the ad layout for the screen being entered, and
 * finishNavigation runs ExitFlowTask on the UI thread.
 */
package com.zalnonex.libpipes;

import com.badlogic.gdx.scenes.scene2d.Actor;

final class AdController implements NavigationHandler {
    final MainActivity activity;

    AdController(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // com.zalnonex.libpipes.NavigationHandler
    public final void clearPending() {
        cmn.DelayedRunner.postDelayed(new InterstitialShowTask(this), 0L);
    }

    @Override // com.zalnonex.libpipes.NavigationHandler
    public final boolean shouldDefer(Actor screen) {
        // firstLaunch becomes true only when a secondary ad view exists and the screen is a
        // HomeScreen or LevelScreen; the result of updateAdLayout is returned as is.
        this.activity.firstLaunch = this.activity.adViewSecondary != null && (screen instanceof HomeScreen || screen instanceof LevelScreen);
        return this.activity.updateAdLayout();
    }

    @Override // com.zalnonex.libpipes.NavigationHandler
    public final void finishNavigation() {
        this.activity.runOnUiThread(new ExitFlowTask(this));
    }
}
