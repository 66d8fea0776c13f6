/*
 * Runs the store in one pass: start binds the billing service, caches product details by id,
 * delivers each purchase already owned, then sets READY and runs every state listener. Later
 * purchases go through the same delivery, which tells the listener and then consumes consumable
 * products. Every listener call is wrapped in a ListenerTask and handed to the poster rather than
 * made directly. purchase only works once start has set READY.
 */
package com.zalnonex.billing;

import android.app.Activity;

import cmn.Callback;

import com.android.vending.billing.InAppBillingService;
import com.zalnonex.iab.SkuDetails;
import com.zalnonex.inapp.Purchase;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The store of an app: the state of the store, its products, and purchases. Owned purchases are delivered again at
 * start; consumable products are consumed once delivered.
 */
public abstract class BillingManager {
  public enum State {
    NOT_AVAILABLE, LOADING, ERROR, READY
  }

  /**
   * Volatile, so purchase on another thread sees READY once start has set it.
   */
  public volatile State state = State.LOADING;
  /** Run (through the poster) whenever the state changes. */
  public final List<Runnable> listeners = new CopyOnWriteArrayList<>();
  public BillingHelper billingHelper;

  private final BillingListener listener;
  private final Callback poster;
  private final Map<String, SkuDetails> details = new ConcurrentHashMap<>();

  protected BillingManager(Activity activity, BillingListener listener, String iabKey, Callback poster) {
    this.listener = listener;
    this.poster = poster;
  }

  public abstract List getProductIds();

  /** Whether a bought product is used up, so that it can be bought again. */
  protected boolean isConsumable(String productId) {
    // Default true: every product is consumed right after delivery unless a subclass overrides
    // this.
    return true;
  }

  public final void start() {
    billingHelper = new BillingHelper(InAppBillingService.bind());
    List<String> productIds = getProductIds();
    for (SkuDetails product : billingHelper.querySkuDetails(productIds)) {
      details.put(product.productId, product);
    }
    for (Purchase purchase : billingHelper.queryPurchases()) {
      deliver(purchase);
    }
    setState(State.READY);
  }

  public final SkuDetails getSkuDetails(String productId) {
    return details.get(productId);
  }

  public final void purchase(String productId) {
    // Before start has finished, or in any state but READY, the buyer gets a store error and no
    // purchase is attempted.
    if (state != State.READY || billingHelper == null) {
      post(new ListenerTask(listener, ListenerTask.STORE_ERROR, null));
      return;
    }
    Purchase purchase = billingHelper.purchase(productId);
    if (purchase == null) {
      post(new ListenerTask(listener, ListenerTask.PURCHASE_ERROR, null));
    } else {
      deliver(purchase);
    }
  }

  private void deliver(Purchase purchase) {
    post(new ListenerTask(listener, ListenerTask.PURCHASE, purchase));
    // The purchase is posted before consuming, so after a failed consume the listener hears
    // onPurchase and then onConsumeError.
    if (isConsumable(purchase.productId) && !billingHelper.consume(purchase)) {
      post(new ListenerTask(listener, ListenerTask.CONSUME_ERROR, null));
    }
  }

  private void setState(State newState) {
    state = newState;
    for (Runnable stateListener : listeners) {
      post(stateListener);
    }
  }

  private void post(Runnable task) {
    poster.onResult(task);
  }
}
