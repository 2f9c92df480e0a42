/*
 * Acknowledgement listener that hands each result to Purchases.ignoreBillingResult.
 */
package com.teltevio.yohan;

import billing.AcknowledgeListener;
import billing.Outcome;

public final class PurchaseUtil implements AcknowledgeListener {
    public void checkResult(Outcome result) {
        Purchases.ignoreBillingResult(result);
    }
}
