package com.zalnonex.billing;

import android.content.Intent;

import com.android.vending.billing.InAppBillingService;
import com.zalnonex.iab.SkuDetails;
import com.zalnonex.inapp.Purchase;

import java.util.ArrayList;
import java.util.List;

/** The connection to the Play Store's billing service. */
public final class BillingHelper {
  private InAppBillingService service;

  BillingHelper(InAppBillingService service) {
    this.service = service;
  }

  List<SkuDetails> querySkuDetails(List<String> productIds) {
    List<SkuDetails> details = new ArrayList<>();
    for (String[] product : service.getSkuDetails(productIds)) {
      details.add(new SkuDetails(product[0], product[1], product[2]));
    }
    return details;
  }

  List<Purchase> queryPurchases() {
    List<Purchase> owned = new ArrayList<>();
    for (String[] purchase : service.getPurchases()) {
      owned.add(new Purchase(purchase[0], purchase[1]));
    }
    return owned;
  }

  /** The new purchase, or null when it was not made. */
  Purchase purchase(String productId) {
    String token = service.buy(productId);
    return token == null ? null : new Purchase(productId, token);
  }

  boolean consume(Purchase purchase) {
    return service.consume(purchase.token) == InAppBillingService.RESULT_OK;
  }

  /** Whether the result belongs to a purchase flow; purchases here complete without leaving the app. */
  public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
    return false;
  }

  public void dispose() {
    service = null;
  }
}
