/*
 * Runs when a promoted app is clicked: sends a "promo" event with the campaign as action and the
 * ad's package as label, then opens marketUrl with an ACTION_VIEW intent.
 */
package com.zalnonex.promo;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import ads.scm.Analytics;

/** Opens the promoted app's store page and counts the click. */
public final class PromoClickAction implements Runnable {
    final PromoConfig config;
    final Activity activity;
    final PromoApp app;
    final PromoAd ad;
    final String utmSource;
    final String campaign;
    final String marketUrl;

    public PromoClickAction(PromoConfig config, Activity activity, PromoApp app, PromoAd ad, String utmSource,
            String campaign, String marketUrl) {
        this.config = config;
        this.activity = activity;
        this.app = app;
        this.ad = ad;
        this.utmSource = utmSource;
        this.campaign = campaign;
        this.marketUrl = marketUrl;
    }

    @Override
    public void run() {
        // The event goes first, so the click is counted even when nothing can open the link.
        Analytics.sendEvent("promo", campaign, ad.packageName, 0L);
        try {
            // With no app for the URL this throws ActivityNotFoundException, which is caught so
            // the click ends quietly.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl)));
        } catch (ActivityNotFoundException e) {
            // no store on this device
        }
    }
}
