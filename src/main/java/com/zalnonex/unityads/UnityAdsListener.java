/*
 * Forwards Unity Ads events to the owning UnityVideoAd. Only a completed, unskipped video reaches
 * the ad's callback, and every other event is ignored.
 */
package com.zalnonex.unityads;

import com.unity3d.ads.android.IUnityAdsListener;

final class UnityAdsListener implements IUnityAdsListener {
  final UnityVideoAd owner;

  UnityAdsListener(UnityVideoAd owner) {
    this.owner = owner;
  }

  @Override
  public final void onHide() {}

  @Override
  public final void onFetchCompleted() {}

  @Override
  public final void onFetchFailed() {}

  @Override
  public final void onShow() {}

  @Override
  public final void onVideoStarted() {}

  @Override
  public final void onVideoCompleted(String rewardItemKey, boolean skipped) {
    // rewardItemKey is not read; the skipped flag is the only test.
    if (!skipped) {
      owner.callback.onReady();
    }
  }
}
