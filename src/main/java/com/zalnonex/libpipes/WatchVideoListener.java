package com.zalnonex.libpipes;

import ads.scm.Analytics;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class WatchVideoListener extends ClickListener {
    final StorePanel panel;
    final Button row;

    WatchVideoListener(StorePanel panel, Button watchVideoRow) {
        this.panel = panel;
        this.row = watchVideoRow;
    }

    @Override
    public final void clicked() {
        // Sent before the video is marked shown, so it counts taps on the row.
        Analytics.sendEvent("store", "click", "video", 1L);
        MainActivity.markRewardedVideoShown(panel.game.activity, panel.game.services);
        // The row is removed at once, so the offer cannot be tapped again until the list is
        // rebuilt.
        row.remove();
    }
}
