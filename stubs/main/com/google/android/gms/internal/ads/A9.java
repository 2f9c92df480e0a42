// Stand-in for the Google Mobile Ads SDK's interstitial ad.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import s2.J_2;

public final class A9 extends w2.a_2 {
    public final J_2 c = new J_2();

    @Override
    public void b(Activity activity) {
        c.callback.show(activity, null);
    }
}
