package com.zalnonex.iab;

/** A product as the store describes it. */
public final class SkuDetails {
  public final String productId;
  public final String title;
  public final String price;

  public SkuDetails(String productId, String title, String price) {
    this.productId = productId;
    this.title = title;
    this.price = price;
  }
}
