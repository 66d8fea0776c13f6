package com.zalnonex.interstitial;

import android.app.Activity;

import com.appbrain.InterstitialBuilder;

public final class InterstitialHelper {
  private InterstitialHelper() {}

  /** Starts loading an interstitial of the given type. */
  public static InterstitialAd create(Activity activity, InterstitialType type) {
    return new InterstitialAd(type, InterstitialBuilder.create().preload(activity));
  }

  /** Shows the ad if one is loaded, then calls back; also when there is no ad. */
  public static void show(Activity activity, InterstitialAd ad, InterstitialCallback callback) {
    if (ad != null) {
      ad.builder.show(activity);
    }
    callback.onDone();
  }
}
