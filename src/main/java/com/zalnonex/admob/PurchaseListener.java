package com.zalnonex.admob;

import com.google.android.gms.ads.purchase.b;

/** The app's side of purchases made from an ad. */
public interface PurchaseListener {
  String getIabId();

  void onPurchaseFinished(b result);

  boolean isValidPurchase(String productId);
}
