// Stand-in for the Google Mobile Ads SDK's InterstitialAd.
package w2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.A9;

public abstract class a_2 {
    public static void a(Context context, String adUnitId, m2.d_2 request, D2.d_2 callback) {
        // Answers at once, request unused; the SDK's load answers later.
        callback.deliver(adUnitId, new A9());
    }

    public abstract void b(Activity activity);
}
