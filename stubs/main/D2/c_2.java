// Stand-in for the Google Mobile Ads SDK's RewardedAd.
package D2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.yc;

public abstract class c_2 {
    public static void a(Context context, String adUnitId, m2.d_2 request, d_2 callback) {
        // Ignores context and request; the SDK fetches the ad over the network.
        callback.deliver(adUnitId, new yc());
    }

    public abstract void b(Activity activity, m2.o_2 listener);
}
