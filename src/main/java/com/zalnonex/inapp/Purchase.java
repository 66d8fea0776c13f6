package com.zalnonex.inapp;

/** A product that was bought, with the store's token for it. */
public final class Purchase {
  public final String productId;
  public final String token;

  public Purchase(String productId, String token) {
    this.productId = productId;
    this.token = token;
  }
}
