/*
 * Picks an ad provider, by default a NoAdProvider. With chance videoRate, then chance unityRate,
 * and given a Unity game id on KitKat or later, it builds a UnityVideoAd, starts Unity Ads with
 * that ad's listener and registers the ad with the activity.
 */
package com.zalnonex.ads;

import android.app.Activity;
import android.os.Build;

import cmn.DebugFlags;
import cmn.ViewRegistrar;

import com.appbrain.i;
import com.zalnonex.unityads.UnityVideoAd;
import com.unity3d.ads.android.UnityAds;

public final class AdChooser {
  public String chartboostAppId;
  public String chartboostSignature;
  public String unityGameId;
  public double videoAdsRate = 1.0;

  public final AdProvider chooseAd(Activity context, AdReadyCallback callback) {
    AdProvider ad = new NoAdProvider();

    double videoRate = 0; // Probability of offering a video ad (default: videoAdsRate)
    try {
      videoRate = Double.parseDouble(
          i.b().a("video_ads", Double.toString(videoAdsRate)));
    } catch (NumberFormatException ignored) {
    }
    // If parsing fails, videoRate stays 0, and Math.random() is never below 0, so no video ad is
    // offered.
    if (Math.random() < videoRate) {
      double unityRate = 0;
      try {
        unityRate = Double.parseDouble(
            i.b().a("unity_ads", "0.5"));
      } catch (NumberFormatException e) {
      }
      // A parse failure leaves unityRate at 0 in the same way. The activity must also implement
      // ViewRegistrar, or the cast below throws ClassCastException.
      if (unityGameId != null && Math.random() < unityRate && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        // Unity Ads
        ad = new UnityVideoAd(context, callback);
        UnityVideoAd videoAd = (UnityVideoAd) ad;
        UnityAds.init(context, unityGameId, videoAd.listener);
        if (DebugFlags.isDebug()) {
          UnityAds.setDebugMode(true);
          UnityAds.setTestMode(true);
        }
        ((ViewRegistrar) context).addAdProvider(videoAd);
      }
    }
    return ad;
  }
}
