/*
 * Sets the ad views' visibility on whatever thread runs it. The main view gets 0 when topVisible
 * is true and 8 otherwise. The secondary view, when present, gets 0 only when bottomHidden is true
 * and 8 otherwise.
 */
package com.zalnonex.libpipes;

final class VisibilityUpdater implements Runnable {
    final MainActivity activity;
    final boolean topVisible;
    final boolean bottomHidden;

    VisibilityUpdater(MainActivity mainActivity, boolean showAd, boolean useDefaultPlacement) {
        this.activity = mainActivity;
        this.topVisible = showAd;
        this.bottomHidden = useDefaultPlacement;
    }

    @Override
    public final void run() {
        int visibility = 0;
        this.activity.adView.setVisibility(this.topVisible ? 0 : 8);
        if (this.activity.adViewSecondary != null) {
            if (!this.bottomHidden) {
                visibility = 8;
            }
            this.activity.adViewSecondary.setVisibility(visibility);
        }
    }
}
