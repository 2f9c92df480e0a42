package com.teltevio.yohan;

import billing.Outcome;
import billing.ProductDetailsResponseListener;
import billing.PurchasesResponseListener;
import billing.PurchasesUpdatedListener;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseListener implements PurchasesUpdatedListener, PurchasesResponseListener, ProductDetailsResponseListener {
    public final Purchases purchases;

    public PurchaseListener(Purchases purchases) {
        this.purchases = purchases;
    }

    public void onProductDetailsResponse(Outcome result, ArrayList arrayList) {
        Purchases.handleProductDetailsResult(this.purchases, result, arrayList);
    }

    public void onPurchasesUpdated(Outcome result, List history) {
        Purchases.handlePurchasesUpdate(this.purchases, result, history);
    }

    public void onPurchasesResponse(Outcome result, List list) {
        Purchases.handlePurchasesResult(this.purchases, result, list);
    }
}
