// Stand-in for the Play Billing library's call log event.
package com.google.android.gms.internal.play_billing;

public final class I0_2 {
    public final int operation;

    public I0_2(int operation) {
        this.operation = operation;
    }

    @Override
    public String toString() {
        return "call of operation " + operation;
    }
}
