package com.zalnonex.interstitial;

import android.app.Activity;

import com.appbrain.InterstitialBuilder;

public final class InterstitialHelper {
  private static long lastCreated;

  private InterstitialHelper() {}

  /** Whether new interstitials are due: when forced, or when none was made since the given time. */
  public static boolean needsReload(Activity activity, boolean force, long sinceMillis) {
    return force || lastCreated < sinceMillis;
  }

  /** Starts loading an interstitial of the given type. */
  public static InterstitialAd create(Activity activity, InterstitialType type) {
    lastCreated = System.currentTimeMillis();
    return new InterstitialAd(type, InterstitialBuilder.create().preload(activity));
  }

  /** Shows the ad if one is loaded; an ad that reloads loads the next one. */
  public static void show(Activity activity, InterstitialAd ad) {
    if (ad != null && ad.builder.show(activity) && ad.reloading) {
      ad.builder.preload(activity);
    }
  }

  /** Shows the ad if one is loaded, then calls back; also when there is no ad. */
  public static void show(Activity activity, InterstitialAd ad, InterstitialCallback callback) {
    show(activity, ad);
    callback.onDone();
  }
}
