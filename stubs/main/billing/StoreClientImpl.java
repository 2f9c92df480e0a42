// Stand-in for the Play Billing library's BillingClientImpl: its state (0 disconnected,
// 1 connecting, 2 connected, 3 closed), the service's supported features, and the executor that
// its calls to the service run on.
package billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.play_billing.o_2;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import logging.BillingLogger;

import receivers.ReceiverManager;

public class StoreClientImpl implements StoreClient {
    public volatile int state;
    public final Context context;
    public final String version = "7.1.1";
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final EventLogger logger = new BillingLogger();
    public ReceiverManager broadcastManager;
    public ServiceConnector connection;
    public volatile BillingService service;
    public ExecutorService executor;
    public boolean subscriptionsSupported;
    public boolean extraParamsSupported;
    public boolean multiItemSupported;
    public boolean v9Supported;
    public boolean v15Supported;
    public boolean productDetailsSupported;
    public boolean offerTokensSupported;
    public boolean alternativeBilling;

    public StoreClientImpl(Context context, PurchasesUpdatedListener listener) {
        this.context = context.getApplicationContext();
        this.broadcastManager = new ReceiverManager(this.context, listener);
    }

    @Override
    public boolean isReady() {
        return state == 2 && service != null && connection != null;
    }

    // Runs the task on the executor; where it has not ended after the timeout, it is cancelled and
    // onTimeout runs on the handler. Null where the task could not be started.
    public Future submit(Callable task, long timeoutMs, Runnable onTimeout, Handler handler) {
        try {
            if (executor == null)
                executor = Executors.newSingleThreadExecutor();
            Future future = executor.submit(task);
            handler.postDelayed(() -> {
                if (!future.isDone() && future.cancel(true) && onTimeout != null)
                    onTimeout.run();
            }, timeoutMs);
            return future;
        } catch (Exception e) {
            o_2.f("BillingClient", "Async task throws exception!", e);
            return null;
        }
    }

    public Handler timeoutHandler() {
        return mainHandler;
    }

    public Outcome unavailableResult() {
        return Results.DISCONNECTED;
    }

    public void notifyPurchasesUpdated(Outcome result) {
        broadcastManager.purchasesListener.onPurchasesUpdated(result, null);
    }
}
