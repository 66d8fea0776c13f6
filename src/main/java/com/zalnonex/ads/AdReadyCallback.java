/*
 * Single-method callback that UnityAdsListener calls after an unskipped video.
 */
package com.zalnonex.ads;

public interface AdReadyCallback {
  void onReady();
}
