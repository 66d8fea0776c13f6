/*
 * Wraps the Unity Ads SDK as an AdProvider. prepare points the SDK at the stored activity and this
 * ad's listener, isAvailable asks whether a video can show, and show plays the rewardedVideo zone.
 */
package com.zalnonex.unityads;

import android.app.Activity;

import cmn.AdBase;

import com.zalnonex.ads.AdProvider;
import com.zalnonex.ads.AdReadyCallback;
import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;

public final class UnityVideoAd extends AdBase implements AdProvider {
  public IUnityAdsListener listener = new UnityAdsListener(this);
  private final Activity activity;
  final AdReadyCallback callback;

  public UnityVideoAd(Activity activity, AdReadyCallback callback) {
    this.activity = activity;
    this.callback = callback;
  }

  @Override
  public final void prepare() {
    UnityAds.changeActivity(activity);
    UnityAds.setListener(listener);
  }

  @Override
  public final boolean isAvailable() {
    return UnityAds.canShow();
  }

  @Override
  public final void show() {
    final String VIDEO_ZONE = "rewardedVideo";
    // The zone is set again before every show call.
    UnityAds.setZone(VIDEO_ZONE);
    UnityAds.show();
  }
}
