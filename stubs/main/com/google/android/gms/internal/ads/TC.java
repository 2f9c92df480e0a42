// Stand-in for a library check on old SkuDetails items; none are used with ProductDetails.
package com.google.android.gms.internal.ads;

public final class TC {
    public static void p(Object skuDetails) {
    }
}
