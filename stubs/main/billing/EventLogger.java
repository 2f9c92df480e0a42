// Stand-in for the Play Billing library's event logger.
package billing;

import com.google.android.gms.internal.play_billing.F0_2;
import com.google.android.gms.internal.play_billing.I0_2;

public interface EventLogger {
    void logFailure(F0_2 event);

    void logCall(I0_2 event);
}
