/*
 * Reacts to billing events. It shows short toasts for store, purchase and consume errors. On a
 * completed purchase it logs analytics and passes the product ID to applyPurchase. applyPurchase
 * changes the saved preferences through addPenalty or hideAds, tells the callback when ads are
 * hidden, saves state and confirms with a toast.
 */
package com.zalnonex.libpipes;

import ads.scm.Analytics;

import android.app.Activity;
import android.widget.Toast;

import com.zalnonex.billing.BillingListener;
import com.zalnonex.inapp.Purchase;

/**
 * Event listener of the billing client.
 */
public final class PurchaseListener implements BillingListener {
    private final Activity activity;
    private final GameSaveManager gameSaveManager;
    private final PurchaseCallback callback;

    PurchaseListener(Activity activity, GameSaveManager gameSaveManager, PurchaseCallback callback) {
        this.activity = activity;
        this.gameSaveManager = gameSaveManager;
        this.callback = callback;
    }

    @Override
    public void onStoreError() {
        Toast.makeText(activity, LabelKeys.billing_error_store,
                Toast.LENGTH_SHORT) .show();
    }

    @Override
    public boolean isActive() { return true; }

    @Override
    public void onPurchaseError() {
        Toast.makeText(activity, LabelKeys.billing_error_purchase,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPurchase(Purchase purchase) {
        String pid = purchase.productId;
        Analytics.sendEvent("iap", "purchase", pid, 1L);
        com.appbrain.i.c();
        appbrain.internal.i.a().a("iap");

        applyPurchase(pid);
    }

    /**
     * The hint packs pass 5, 10 or 20 to addPenalty, no_ads hides ads, and super_pack does both
     * with 25. An unknown ID changes no preference but still saves state and shows the completion
     * toast; a null ID throws on equals.
     */
    public void applyPurchase(String pid) {
        if (pid.equals("5_hints")) {
            gameSaveManager.prefs.addPenalty(5);
        } else if (pid.equals("10_hints")) {
            gameSaveManager.prefs.addPenalty(10);
        } else if (pid.equals("20_hints")) {
            gameSaveManager.prefs.addPenalty(20);
        } else if (pid.equals("no_ads")) {
            gameSaveManager.prefs.hideAds();
            callback.onAdsHidden();
        } else if (pid.equals("super_pack")) {
            gameSaveManager.prefs.addPenalty(25);
            gameSaveManager.prefs.hideAds();
            callback.onAdsHidden();
        }
        gameSaveManager.saveState();

        Toast.makeText(activity, LabelKeys.billing_purchase_completed,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onConsumeError() {
        Toast.makeText(activity, LabelKeys.billing_error_consume,
                Toast.LENGTH_SHORT).show();
    }
}
