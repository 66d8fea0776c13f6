/*
 * Type plus loading builder of one interstitial; with reloading set, InterstitialHelper.show
 * preloads the next after showing.
 */
package com.zalnonex.interstitial;

import com.appbrain.InterstitialBuilder;

public final class InterstitialAd {
  public final InterstitialType type;
  public boolean reloading;
  final InterstitialBuilder builder;

  InterstitialAd(InterstitialType type, InterstitialBuilder builder) {
    this.type = type;
    this.builder = builder;
  }
}
