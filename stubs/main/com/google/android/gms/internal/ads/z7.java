// Stand-in for the Google Mobile Ads SDK's background-initialization switches (off).
package com.google.android.gms.internal.ads;

public final class z7 {
    public static final z7 a = new z7(Boolean.FALSE);
    public static final z7 b = new z7(Boolean.FALSE);

    public final Object value;

    public z7(Object value) {
        this.value = value;
    }

    public Object s() {
        return value;
    }
}
