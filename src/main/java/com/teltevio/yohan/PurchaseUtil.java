package com.teltevio.yohan;

public final class PurchaseUtil {
    /**
     * Nothing is returned. Any handling lives in Purchases.ignoreBillingResult.
     */
    public static void checkResult(X1.e_2 result) {
        Purchases.ignoreBillingResult(result);
    }
}
