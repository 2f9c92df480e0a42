// Stand-in for the Google Mobile Ads SDK's second background initialization task.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class bm extends cm {
    public bm(s2.C0_2 settings, int kind, Context context) {
        super(settings, kind, context);
    }
}
