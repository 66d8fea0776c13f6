/*
 * Handles the shop button on the home screen. It logs a store click to analytics, then opens the
 * store panel that HomeScreen also adds to the stage.
 */
package com.zalnonex.libpipes;

import ads.scm.Analytics;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class OpenStoreClickListener extends ClickListener {
    final HomeScreen screen;
    final StorePanel store;

    OpenStoreClickListener(HomeScreen screen, StorePanel store) {
        this.screen = screen;
        this.store = store;
    }

    @Override
    public void clicked() {
        Analytics.sendEvent("homescreen", "click", "store", 1L);
        store.open();
    }
}
