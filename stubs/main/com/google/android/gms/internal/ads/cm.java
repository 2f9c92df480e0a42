// Stand-in for the Google Mobile Ads SDK's background initialization task.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class cm implements Runnable {
    public final s2.C0_2 settings;
    public final Context context;

    public cm(s2.C0_2 settings, int kind, Context context) {
        this.settings = settings;
        this.context = context;
    }

    @Override
    public void run() {
        settings.o(context);
    }
}
