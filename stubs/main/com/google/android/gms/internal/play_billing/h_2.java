// Stand-in for the Play Billing library's empty immutable list.
package com.google.android.gms.internal.play_billing;

import java.util.Collections;

public final class h_2 {
    public static final e_2 Z = e_2.p(Collections.emptyList());
}
