// Stand-in for the Google Mobile Ads SDK's holder of its flag store.
package s2;

import com.google.android.gms.internal.ads.e7;

public final class r_2 {
    public static final r_2 d = new r_2();

    public final e7 c = new e7();
}
