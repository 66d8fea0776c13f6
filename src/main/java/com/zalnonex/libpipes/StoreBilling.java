/*
 * Billing manager for a fixed list of five product IDs. It is built with the app's billing ID and
 * a callback that runs each Runnable directly, and it starts as soon as it is constructed.
 */
package com.zalnonex.libpipes;

import android.app.Activity;

import com.zalnonex.billing.BillingManager;

import java.util.Arrays;
import java.util.List;

/**
 * Billing client for the store.
 */
public final class StoreBilling extends BillingManager {
    static final List PRODUCT_IDS = Arrays.asList("5_hints", "10_hints", "20_hints", "no_ads", "super_pack");
    /**
     * True only for the two products that also hide ads in PurchaseListener.applyPurchase.
     */
    public static boolean isAdFreeProduct(String pid) {
        return "no_ads".equals(pid) || "super_pack".equals(pid);
    }

    final PurchaseListener purchaseListener;

    public StoreBilling(Activity activity, PurchaseListener listener) {
        super(activity, listener, activity.getString(LabelKeys.iab_id), new RunnableCallback());
        purchaseListener = listener;
        start();
    }

    @Override public List getProductIds() {
        return PRODUCT_IDS;
    }
}
