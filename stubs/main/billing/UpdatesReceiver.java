// Stand-in for the Play Billing library's purchases-updated receiver: hands the broadcast outcome
// and its purchases to the purchases-updated listener.
package billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.o_2;

import java.util.ArrayList;

import org.json.JSONException;

public final class UpdatesReceiver extends BroadcastReceiver {
    public static final String PURCHASES_UPDATED = "com.android.vending.billing.PURCHASES_UPDATED";
    public static final String LOCAL_PURCHASES_UPDATED = "com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED";

    private final PurchasesUpdatedListener listener;
    private final String action;
    private boolean registered;

    public UpdatesReceiver(PurchasesUpdatedListener listener, String action) {
        this.listener = listener;
        this.action = action;
    }

    public void register(Context context) {
        context.registerReceiver(this, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
        registered = true;
    }

    public void unregister(Context context) {
        if (registered)
            context.unregisterReceiver(this);
        registered = false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Null extras are passed on as they are here; the library reports such a broadcast to the
        // listener as an error with no purchases.
        Bundle extras = intent.getExtras();
        int code = o_2.a("BillingClient", extras);
        listener.onPurchasesUpdated(Results.create(o_2.c("BillingClient", extras), code), code == 0 ? purchases(extras) : null);
    }

    // The purchases in a service answer or broadcast: a list, or a single one.
    public static ArrayList<Purchase> purchases(Bundle answer) {
        ArrayList<String> data = answer.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        ArrayList<String> signatures = answer.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
        if (data == null && answer.getString("INAPP_PURCHASE_DATA") != null) {
            data = new ArrayList<>();
            signatures = new ArrayList<>();
            data.add(answer.getString("INAPP_PURCHASE_DATA"));
            signatures.add(answer.getString("INAPP_DATA_SIGNATURE"));
        }
        ArrayList<Purchase> purchases = new ArrayList<>();
        for (int i = 0; data != null && i < data.size(); i++) {
            try {
                purchases.add(new Purchase(data.get(i), signatures == null ? "" : signatures.get(i)));
            } catch (JSONException e) {
                // A purchase that fails to parse is skipped and the rest kept; the library instead
                // gives back null for the whole list.
                o_2.f("BillingClient", "Got an exception trying to decode the purchase!", e);
            }
        }
        return purchases;
    }
}
