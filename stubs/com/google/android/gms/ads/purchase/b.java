// Stand-in for Google Mobile Ads' InAppPurchaseResult, under the obfuscated names the tree uses.
package com.google.android.gms.ads.purchase;

public final class b {
    private final String productId;
    private final int resultCode;
    public boolean finished;

    public b(String productId, int resultCode) {
        this.productId = productId;
        this.resultCode = resultCode;
    }

    /** getProductId */
    public String a() {
        return productId;
    }

    /** getResultCode */
    public int b() {
        return resultCode;
    }

    /** finishPurchase */
    public void c() {
        finished = true;
    }
}
