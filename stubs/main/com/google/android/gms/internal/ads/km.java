// Stand-in for the Google Mobile Ads SDK's initialization listener.
package com.google.android.gms.internal.ads;

public final class km {
    public final s2.C0_2 settings;
    public final int kind;

    public km(s2.C0_2 settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }
}
