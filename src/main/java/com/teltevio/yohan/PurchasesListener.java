package com.teltevio.yohan;

import java.util.ArrayList;
import java.util.List;

/**
 * The handler each callback reaches is set by its body, not by its name. Check the body before
 * changing a callback.
 */
public final class PurchasesListener {
    public final Purchases purchases;

    public PurchasesListener(Purchases purchases) {
        this.purchases = purchases;
    }

    public void onPurchasesUpdated(X1.e_2 result, ArrayList arrayList) {
        Purchases.handleProductDetailsResult(this.purchases, result, arrayList);
    }

    public void onPurchaseHistory(X1.e_2 result, List history) {
        Purchases.handlePurchasesUpdate(this.purchases, result, history);
    }

    public void onProductDetails(X1.e_2 result, List list) {
        Purchases.handlePurchasesResult(this.purchases, result, list);
    }
}
