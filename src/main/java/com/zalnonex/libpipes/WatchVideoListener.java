package com.zalnonex.libpipes;

import ads.scm.Analytics;

import com.badlogic.gdx.f.a.b.a;

final class WatchVideoListener extends com.badlogic.gdx.f.a.c.e {
    final StorePanel panel;
    final a row;

    WatchVideoListener(StorePanel panel, a watchVideoRow) {
        this.panel = panel;
        this.row = watchVideoRow;
    }

    @Override
    public final void a() {
        Analytics.sendEvent("store", "click", "video", 1L);
        MainActivity.markRewardedVideoShown(panel.game.activity, panel.game.services);
        row.i();
    }
}
