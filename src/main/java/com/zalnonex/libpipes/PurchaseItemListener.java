package com.zalnonex.libpipes;

import ads.scm.Analytics;

final class PurchaseItemListener extends com.badlogic.gdx.f.a.c.e {
    final StorePanel panel;
    final String item;

    PurchaseItemListener(StorePanel panel, String item) {
        this.panel = panel;
        this.item = item;
    }

    @Override
    public final void a() {
        Analytics.sendEvent("store", "click", item, 1L);
        panel.game.loader.purchase(item);
    }
}
