/*
 * Shows the activity's IN_APP interstitial held in bannerAd; AdController.clearPending posts it
 * with zero delay.
 */
package com.zalnonex.libpipes;

import com.zalnonex.interstitial.InterstitialHelper;

final class InterstitialShowTask implements Runnable {
    final AdController owner;

    InterstitialShowTask(AdController adController) {
        this.owner = adController;
    }

    @Override
    public final void run() {
        InterstitialHelper.show(this.owner.activity, this.owner.activity.bannerAd);
    }
}
