// Stand-in for the Google Mobile Ads SDK's flags: each flag holds its default value.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class c7 {
    public static final c7 J9 = new c7(Boolean.FALSE);

    public final Object b;

    public c7(Object value) {
        this.b = value;
    }

    // Loads the flags for the app: here they keep their defaults.
    public static void a(Context context) {
    }
}
