/*
 * Ad source that reports whether an ad can show, and shows it.
 */
package com.zalnonex.ads;

public interface AdProvider {
  boolean isAvailable();

  void show();
}
