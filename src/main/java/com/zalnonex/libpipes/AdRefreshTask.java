/*
 * Runs on the UI thread to recreate the two interstitials kept on the activity: an IN_APP one in
 * bannerAd and an EXIT one in interstitialAd.
 */
package com.zalnonex.libpipes;

import com.zalnonex.interstitial.InterstitialHelper;
import com.zalnonex.interstitial.InterstitialType;

final class AdRefreshTask implements Runnable {
    final AdLoadListener owner;
    final boolean force;
    final long timestamp;

    AdRefreshTask(AdLoadListener adLoadListener, boolean timedOut, long refreshInterval) {
        this.owner = adLoadListener;
        this.force = timedOut;
        this.timestamp = refreshInterval;
    }

    @Override
    public final void run() {
        // Both ads are rebuilt when the helper reports a reload is due or when either field is
        // null. Otherwise the existing pair is kept.
        if (InterstitialHelper.needsReload(this.owner.activity,
                this.force, this.timestamp)
                || this.owner.activity.bannerAd == null
                || this.owner.activity.interstitialAd == null) {
            this.owner.activity.bannerAd = InterstitialHelper.create(this.owner.activity, InterstitialType.IN_APP);
            // Only the IN_APP ad is flagged as reloading. ExitFlowTask expects the EXIT ad to be
            // unflagged. create may return null, so the flag is set behind a guard.
            if (this.owner.activity.bannerAd != null) {
                this.owner.activity.bannerAd.reloading = true;
            }
            this.owner.activity.interstitialAd = InterstitialHelper.create(this.owner.activity, InterstitialType.EXIT);
        }
    }
}
