// Stand-in for the Play Billing library's failure log event.
package com.google.android.gms.internal.play_billing;

import billing.Outcome;

public final class F0_2 {
    public final int reason;
    public final int operation;
    public final Outcome result;

    public F0_2(int reason, int operation, Outcome result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }

    @Override
    public String toString() {
        return "failure of operation " + operation + ", reason " + reason + ": " + result;
    }
}
