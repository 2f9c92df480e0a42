// Stand-in for the Play Billing library's timeout of an owned-purchases query.
package timeouts;

import billing.LogEvents;
import billing.PurchasesResponseListener;
import billing.Results;
import billing.StoreClientImpl;

import com.google.android.gms.internal.play_billing.h_2;

public final class TimeoutTask implements Runnable {
    private final StoreClientImpl client;
    private final int operation;
    private final PurchasesResponseListener listener;

    public TimeoutTask(StoreClientImpl client, int operation, PurchasesResponseListener listener) {
        this.client = client;
        this.operation = operation;
        this.listener = listener;
    }

    @Override
    public void run() {
        client.logger.logFailure(LogEvents.failure(24, operation, Results.TIMEOUT));
        listener.onPurchasesResponse(Results.TIMEOUT, h_2.Z);
    }
}
