package com.zalnonex.libpipes;

/**
 * Callback invoked when a purchase removes the ads.
 */
public interface PurchaseCallback {
    /**
     * PurchaseListener calls this only for no_ads and super_pack, after prefs have hidden the ads.
     */
    public void onAdsHidden();
}
