/*
 * Handles a click on a store product row: it logs a store click event tagged with the product SKU,
 * then asks the game's loader to purchase that SKU.
 */
package com.zalnonex.libpipes;

import ads.scm.Analytics;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class PurchaseItemListener extends ClickListener {
    final StorePanel panel;
    final String item;

    PurchaseItemListener(StorePanel panel, String item) {
        this.panel = panel;
        this.item = item;
    }

    @Override
    public final void clicked() {
        // The analytics event is sent before the purchase call, so the click is counted even if
        // the purchase never completes.
        Analytics.sendEvent("store", "click", item, 1L);
        panel.game.loader.purchase(item);
    }
}
