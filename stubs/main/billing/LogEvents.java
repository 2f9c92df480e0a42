// Stand-in for the Play Billing library's log event factory.
package billing;

import com.google.android.gms.internal.play_billing.F0_2;
import com.google.android.gms.internal.play_billing.I0_2;

public final class LogEvents {
    public static F0_2 failure(int reason, int operation, Outcome result) {
        return new F0_2(reason, operation, result);
    }

    public static I0_2 call(int operation) {
        return new I0_2(operation);
    }
}
