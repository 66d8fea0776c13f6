package com.zalnonex.libpipes;

import ads.scm.Analytics;

final class OpenStoreClickListener extends com.badlogic.gdx.f.a.c.e {
    final HomeScreen screen;
    final StorePanel store;

    OpenStoreClickListener(HomeScreen screen, StorePanel store) {
        this.screen = screen;
        this.store = store;
    }

    @Override
    public void a() {
        Analytics.sendEvent("homescreen", "click", "store", 1L);
        store.open();
    }
}
