// Stand-in for the Play Billing library's event logger: writes each event to the log.
package logging;

import android.util.Log;

import billing.EventLogger;

import com.google.android.gms.internal.play_billing.F0_2;
import com.google.android.gms.internal.play_billing.I0_2;

public final class BillingLogger implements EventLogger {
    @Override
    public void logFailure(F0_2 event) {
        Log.w("BillingClient", event.toString());
    }

    @Override
    public void logCall(I0_2 event) {
        Log.v("BillingClient", event.toString());
    }
}
