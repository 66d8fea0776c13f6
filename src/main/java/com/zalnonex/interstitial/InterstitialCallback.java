/*
 * InterstitialHelper.show calls onDone after trying to show, ad or not.
 */
package com.zalnonex.interstitial;

public interface InterstitialCallback {
  void onDone();
}
