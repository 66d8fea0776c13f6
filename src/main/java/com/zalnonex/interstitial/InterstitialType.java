/*
 * Kind of interstitial, chosen in InterstitialHelper.create and kept on the ad.
 */
package com.zalnonex.interstitial;

public enum InterstitialType {
  IN_APP,
  EXIT
}
