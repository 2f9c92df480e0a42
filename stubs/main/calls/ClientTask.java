// Stand-in for the Play Billing library's calls to the service, run on the client's executor:
// owned purchases, product details (2), buy intent (4), acknowledge (5). Listeners are answered
// on the main thread.
package calls;

import android.os.Bundle;

import billing.AcknowledgeListener;
import billing.BillingService;
import billing.Outcome;
import billing.ProductDetailsResponseListener;
import billing.ProductEntry;
import billing.ProductInfo;
import billing.ProductQuery;
import billing.PurchasesResponseListener;
import billing.Results;
import billing.StoreClientImpl;
import billing.UpdatesReceiver;

import com.google.android.gms.internal.play_billing.o_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ClientTask implements Callable<Object> {
    private final StoreClientImpl client;
    private final Object first;
    private final Object second;
    private final int kind;

    public ClientTask(StoreClientImpl client, Object listener) {
        this(client, null, listener, 9);
    }

    public ClientTask(StoreClientImpl client, Object first, Object second, int kind) {
        this.client = client;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        BillingService service = client.service;
        String packageName = client.context.getPackageName();
        if (kind == 4)
            return service.getBuyIntent(3, packageName, (String) first, (String) second, null);
        Bundle answer;
        if (kind == 2) {
            // All ids go in one query, typed by the last entry; the library sends the ids in
            // batches of twenty.
            ArrayList<String> ids = new ArrayList<>();
            String type = "inapp";
            for (Object product : ((ProductQuery) first).products) {
                ids.add(((ProductEntry) product).productId);
                type = ((ProductEntry) product).productType;
            }
            Bundle query = new Bundle();
            query.putStringArrayList("ITEM_ID_LIST", ids);
            answer = service.getProductDetails(17, packageName, type, query);
        } else if (kind == 5)
            answer = service.acknowledgePurchase(9, packageName, ((TokenParams) first).token, new Bundle());
        else
            answer = service.getPurchases(9, packageName, "inapp", new Bundle());
        // Only one page of owned purchases is read; the library keeps asking with the answer's
        // continuation token until none is left.
        int code = o_2.a("BillingClient", answer);
        Outcome result = Results.create(o_2.c("BillingClient", answer), code);
        if (kind == 2) {
            ArrayList<ProductInfo> details = new ArrayList<>();
            if (code == 0)
                for (String json : answer.getStringArrayList("DETAILS_LIST"))
                    details.add(new ProductInfo(json));
            client.mainHandler.post(() -> ((ProductDetailsResponseListener) second).onProductDetailsResponse(result, details));
        } else if (kind == 5)
            client.mainHandler.post(() -> ((AcknowledgeListener) second).checkResult(result));
        else {
            ArrayList purchases = code == 0 ? UpdatesReceiver.purchases(answer) : new ArrayList();
            client.mainHandler.post(() -> ((PurchasesResponseListener) second).onPurchasesResponse(result, purchases));
        }
        return null;
    }
}
