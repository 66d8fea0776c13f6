/*
 * Carries one billing event to the listener when the poster runs it; run checks isActive first, so
 * a listener that stopped taking events misses it.
 */
package com.zalnonex.billing;

import com.zalnonex.inapp.Purchase;

/** Tells the billing listener one event, if it still listens. */
final class ListenerTask implements Runnable {
  static final int STORE_ERROR = 0;
  static final int PURCHASE_ERROR = 1;
  static final int PURCHASE = 2;
  static final int CONSUME_ERROR = 3;

  private final BillingListener listener;
  private final int event;
  private final Purchase purchase;

  ListenerTask(BillingListener listener, int event, Purchase purchase) {
    this.listener = listener;
    this.event = event;
    this.purchase = purchase;
  }

  @Override
  public void run() {
    if (!listener.isActive()) {
      return;
    }
    switch (event) {
      case STORE_ERROR:
        listener.onStoreError();
        break;
      case PURCHASE_ERROR:
        listener.onPurchaseError();
        break;
      case PURCHASE:
        listener.onPurchase(purchase);
        break;
      // Every code besides 0 to 2 ends here, so 3 (CONSUME_ERROR) and any unknown code both call
      // onConsumeError.
      default:
        listener.onConsumeError();
        break;
    }
  }
}
