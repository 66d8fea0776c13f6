/*
 * Handles leaving the app on the UI thread. When ads are hidden the activity finishes at once.
 * Otherwise the exit offer is shown if it is due, or else the stored EXIT interstitial is shown.
 * The interstitial field is then cleared, so the next AdRefreshTask run finds it null and creates
 * both ads again.
 */
package com.zalnonex.libpipes;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import appbrain.internal.fk;

import com.zalnonex.interstitial.InterstitialAd;
import com.zalnonex.interstitial.InterstitialHelper;
import com.zalnonex.interstitial.InterstitialType;

final class ExitFlowTask implements Runnable {
    final AdController owner;

    ExitFlowTask(AdController adController) {
        this.owner = adController;
    }

    @Override
    public final void run() {
        boolean notReloading;
        if (this.owner.activity.gameController.prefs.isAdsHidden()) {
            this.owner.activity.finish();
        } else {
            Activity activity = this.owner.activity;
            InterstitialAd interstitial = this.owner.activity.interstitialAd;
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
            if (cmn.ExitOffer.shouldShow(defaultSharedPreferences)) {
                // The activity finishes here only if the offer reports it could not be shown; when
                // it is shown, finish is not called in this method.
                if (!cmn.ExitOffer.show(activity, defaultSharedPreferences)) {
                    activity.finish();
                }
            } else {
                // Both checks compare the ad against what AdRefreshTask creates for
                // interstitialAd: type EXIT and not reloading. A null ad skips them and is still
                // passed to show.
                if (interstitial != null) {
                    cmn.ErrorReporter.check(interstitial.type == InterstitialType.EXIT, "Always use an EXIT interstitial when leaving the app");
                    if (interstitial.reloading) {
                        notReloading = false;
                    } else {
                        notReloading = true;
                    }
                    cmn.ErrorReporter.check(notReloading, "Don't use a reloading interstitial when leaving the app");
                }
                InterstitialHelper.show(activity, interstitial, new fk(activity));
            }
            // Cleared whether the offer or the interstitial path ran, so a used or unused exit ad
            // is never reused.
            this.owner.activity.interstitialAd = null;
        }
    }
}
