// Stand-in for the Google Mobile Ads SDK's ad load callback (in this build a kind of its
// full-screen callback).
package D2;

import android.os.Handler;
import android.os.Looper;

public abstract class d_2 extends m2.q_2 {
    public void b(m2.i_2 error) {
    }

    public void d(Object ad) {
    }

    // An ad unit id of the form ca-app-pub-<digits>/<digits> loads the ad; any other fails. The
    // answer is posted to the main thread.
    public final void deliver(String adUnitId, Object ad) {
        // Fetches nothing, unlike the SDK, which asks its servers for the ad.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.matches("ca-app-pub-\\d+/\\d+"))
                d(ad);
            else
                b(new m2.i_2(1, "Invalid ad unit id: " + adUnitId));
        });
    }
}
