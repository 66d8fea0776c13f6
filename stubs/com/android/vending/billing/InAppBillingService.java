// Stand-in for the Play Store's in-app billing service: it answers unpaid. It knows no product, nothing is owned
// and every purchase fails, unless a test's own call adds a product or approves the next purchase.
package com.android.vending.billing;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class InAppBillingService {
    public static final int RESULT_OK = 0;
    public static final int RESULT_ERROR = 6;
    public static final int RESULT_ITEM_NOT_OWNED = 8;

    private static final InAppBillingService INSTANCE = new InAppBillingService();

    /** sku to {title, price} */
    private final Map<String, String[]> catalogue = new LinkedHashMap<>();
    /** purchase token to sku */
    private final Map<String, String> owned = new LinkedHashMap<>();
    private int approvedPurchases;
    private int purchases;

    private InAppBillingService() {
    }

    /**
     * Returns the one shared instance at once, where the Play Store's service is bound
     * asynchronously through a ServiceConnection.
     */
    public static InAppBillingService bind() {
        return INSTANCE;
    }

    /** For tests: the store offers this product. */
    public synchronized void addProduct(String sku, String title, String price) {
        catalogue.put(sku, new String[] {title, price});
    }

    /** For tests: the next purchase is paid for. */
    public synchronized void approveNextPurchase() {
        approvedPurchases++;
    }

    /** For tests: forget every product, purchase and approval. */
    public synchronized void reset() {
        catalogue.clear();
        owned.clear();
        approvedPurchases = 0;
    }

    /** The {sku, title, price} of each asked product that the store knows. */
    public synchronized List<String[]> getSkuDetails(List<String> skus) {
        List<String[]> details = new ArrayList<>();
        for (String sku : skus) {
            String[] product = catalogue.get(sku);
            if (product != null) {
                details.add(new String[] {sku, product[0], product[1]});
            }
        }
        return details;
    }

    /** The {sku, token} of each owned purchase. */
    public synchronized List<String[]> getPurchases() {
        List<String[]> list = new ArrayList<>();
        for (Map.Entry<String, String> purchase : owned.entrySet()) {
            list.add(new String[] {purchase.getValue(), purchase.getKey()});
        }
        return list;
    }

    /** Buys the product; the token of the new purchase, or null when it was not paid for. */
    public synchronized String buy(String sku) {
        if (approvedPurchases == 0) {
            return null;
        }
        approvedPurchases--;
        String token = "token-" + ++purchases;
        owned.put(token, sku);
        return token;
    }

    public synchronized int consume(String token) {
        return owned.remove(token) != null ? RESULT_OK : RESULT_ITEM_NOT_OWNED;
    }
}
