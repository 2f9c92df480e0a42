// Stand-in for the Play Billing library's timeout of a product-details query (9) or an
// acknowledge (10).
package com.google.android.gms.internal.ads;

import billing.AcknowledgeListener;
import billing.LogEvents;
import billing.ProductDetailsResponseListener;
import billing.Results;
import billing.StoreClientImpl;

import java.util.ArrayList;

public final class sx implements Runnable {
    private final StoreClientImpl client;
    private final int kind;
    private final Object listener;

    public sx(StoreClientImpl client, int kind, Object listener) {
        this.client = client;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        client.logger.logFailure(LogEvents.failure(24, kind == 10 ? 3 : 7, Results.TIMEOUT));
        if (kind == 10)
            ((AcknowledgeListener) listener).checkResult(Results.TIMEOUT);
        else
            ((ProductDetailsResponseListener) listener).onProductDetailsResponse(Results.TIMEOUT, new ArrayList());
    }
}
