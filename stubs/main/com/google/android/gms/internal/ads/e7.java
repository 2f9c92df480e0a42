// Stand-in for the Google Mobile Ads SDK's flag store: every flag reads its default.
package com.google.android.gms.internal.ads;

public final class e7 {
    public Object a(c7 flag) {
        return flag.b;
    }
}
