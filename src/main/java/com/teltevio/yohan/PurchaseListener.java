/*
 * Receives the billing package's three callbacks, for product details, purchase updates and the
 * owned-purchase query, and hands each result and list to the matching static handler on
 * Purchases, passing the Purchases it was built with. It keeps no state of its own, so one
 * instance serves all three listener roles. The lists arrive untyped, so any check of their
 * elements is left to those handlers.
 */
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

    public void onProductDetailsResponse(Outcome result, ArrayList productDetails) {
        Purchases.handleProductDetailsResult(this.purchases, result, productDetails);
    }

    public void onPurchasesUpdated(Outcome result, List updatedPurchases) {
        Purchases.handlePurchasesUpdate(this.purchases, result, updatedPurchases);
    }

    public void onPurchasesResponse(Outcome result, List ownedPurchases) {
        Purchases.handlePurchasesResult(this.purchases, result, ownedPurchases);
    }
}
