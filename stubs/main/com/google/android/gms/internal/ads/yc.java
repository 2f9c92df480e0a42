// Stand-in for the Google Mobile Ads SDK's rewarded ad: closing its placeholder first hands the
// reward item to the show listener.
package com.google.android.gms.internal.ads;

import android.app.Activity;

public final class yc extends D2.c_2 {
    public final pc a = new pc();
    public final s2.s_2 c = new s2.s_2(null);
    public final D2.b_2 reward = new D2.b_2("coins", 1);

    @Override
    public void b(Activity activity, m2.o_2 listener) {
        c.show(activity, () -> listener.a(reward));
    }
}
