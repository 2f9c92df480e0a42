// Stand-in for the Play Billing library's service connection: takes the bound Play Store service,
// reads which API levels it supports into the client's flags and reports the setup.
package billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnector implements ServiceConnection {
    public final Object lock = new Object();
    public SetupListener listener;
    public boolean disconnected;
    private final StoreClientImpl client;

    public ServiceConnector(StoreClientImpl client, SetupListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // The binder is cast straight to the interface and checked on the main thread; the library
        // wraps it with the service stub and checks on a background thread.
        BillingService service = (BillingService) binder;
        String packageName = client.context.getPackageName();
        if (service.isBillingSupported(3, packageName, "inapp") != 0) {
            client.state = 0;
            report(Results.BILLING_UNAVAILABLE);
            return;
        }
        client.subscriptionsSupported = service.isBillingSupported(5, packageName, "subs") == 0;
        client.extraParamsSupported = service.isBillingSupported(6, packageName, "inapp") == 0;
        client.v9Supported = service.isBillingSupported(9, packageName, "inapp") == 0;
        client.v15Supported = service.isBillingSupported(15, packageName, "inapp") == 0;
        client.productDetailsSupported = service.isBillingSupported(17, packageName, "inapp") == 0;
        client.multiItemSupported = client.productDetailsSupported;
        client.offerTokensSupported = client.productDetailsSupported;
        client.service = service;
        client.state = 2;
        report(Results.SUCCESS);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // No listener is told, where the library calls onBillingServiceDisconnected.
        client.service = null;
        client.state = 0;
    }

    private void report(Outcome result) {
        SetupListener setupListener;
        synchronized (lock) {
            if (disconnected)
                return;
            setupListener = listener;
        }
        if (setupListener != null)
            setupListener.onSetupFinished(result);
    }
}
