package com.zalnonex.ads;

/**
 * AdChooser returns this whenever no video ad is picked.
 */
public final class NoAdProvider implements AdProvider {
  @Override
  public final boolean isAvailable() {
    // Ads are never available, use this for dummy ad providers
    return false;
  }

  @Override
  public final void show() {
    // This dummy ad doesn't have to do anything
  }
}
