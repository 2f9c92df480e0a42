// Stand-in for the Play Billing library's task that takes the buy intent with extra params.
package billing;

import android.os.Bundle;

import flow.st_buyIntent;

import java.util.concurrent.Callable;

public final class LaunchTask implements Callable<Bundle> {
    private final StoreClientImpl client;
    private final int apiVersion;
    private final String productId;
    private final String productType;
    private final Bundle extras;

    public LaunchTask(StoreClientImpl client, int apiVersion, String productId, String productType, st_buyIntent params, Bundle extras) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.productId = productId;
        this.productType = productType;
        this.extras = extras;
    }

    @Override
    public Bundle call() {
        // Calls plain getBuyIntent with the extras, where the library calls the service's
        // getBuyIntentExtraParams.
        return client.service.getBuyIntent(apiVersion, client.context.getPackageName(), productId, productType, extras);
    }
}
