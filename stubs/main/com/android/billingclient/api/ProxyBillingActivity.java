// Stand-in for the Play Billing library's ProxyBillingActivity: starts the store's buy intent for
// a result and broadcasts the outcome to the app's purchases-updated receiver.
package com.android.billingclient.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import billing.UpdatesReceiver;

public class ProxyBillingActivity extends Activity {
    static final int REQUEST_CODE = 100;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        if (state != null)
            return;
        // Only the buy intent is handled; the library's activity also launches in-app message and
        // subscription-management intents.
        PendingIntent buyIntent = getIntent().getParcelableExtra("BUY_INTENT");
        try {
            startIntentSenderForResult(buyIntent.getIntentSender(), REQUEST_CODE, new Intent(), 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            onActivityResult(REQUEST_CODE, RESULT_FIRST_USER, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Bundle extras = data == null || data.getExtras() == null ? new Bundle() : data.getExtras();
        if (!extras.containsKey("RESPONSE_CODE"))
            extras.putInt("RESPONSE_CODE", resultCode == RESULT_CANCELED ? 1 : 6);
        sendBroadcast(new Intent(UpdatesReceiver.LOCAL_PURCHASES_UPDATED).setPackage(getPackageName()).putExtras(extras));
        finish();
    }
}
