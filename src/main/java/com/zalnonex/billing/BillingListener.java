package com.zalnonex.billing;

import com.zalnonex.inapp.Purchase;

/** Hears what the store did. */
public interface BillingListener {
  void onStoreError();

  /** Whether the listener still takes events. */
  boolean isActive();

  void onPurchaseError();

  void onPurchase(Purchase purchase);

  void onConsumeError();
}
