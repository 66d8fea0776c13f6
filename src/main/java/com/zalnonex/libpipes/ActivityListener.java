/*
 * Passes the purchase callback's ads-hidden event to the activity so it recomputes its ad layout.
 */
package com.zalnonex.libpipes;

final class ActivityListener implements PurchaseCallback {
    final MainActivity activity;

    ActivityListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onAdsHidden() {
        this.activity.updateAdLayout();
    }
}
