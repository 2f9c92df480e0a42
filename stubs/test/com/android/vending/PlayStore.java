// Stand-in for the Play Store's in-app billing service: an in-process Binder that a test registers
// with Robolectric and fills with its own products and purchases. It answers unpaid: a purchase is
// cancelled unless the test's own call pays it.
package com.android.vending;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Bundle;

import billing.BillingService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlayStore extends Binder implements BillingService {
    static final String PACKAGE = "com.android.vending";

    private final Application application;
    private final Map<String, String> prices = new LinkedHashMap<>();
    // the user's purchases by token
    public final Map<String, JSONObject> purchases = new LinkedHashMap<>();
    // the tokens acknowledged, in order
    public final List<String> acknowledged = new CopyOnWriteArrayList<>();
    private String buying;
    private boolean paid;

    private PlayStore(Application application) {
        this.application = application;
    }

    // Puts the service on the device: found by the billing intent, handed over by bindService.
    public static PlayStore register(Application application) {
        PlayStore store = new PlayStore(application);
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = PACKAGE;
        info.serviceInfo.name = PACKAGE + ".billing.InAppBillingService";
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage(PACKAGE);
        shadowOf(application.getPackageManager()).addResolveInfoForIntent(intent, info);
        shadowOf(application).setComponentNameAndServiceForBindService(new ComponentName(PACKAGE, info.serviceInfo.name), store);
        return store;
    }

    public synchronized void addProduct(String productId, String formattedPrice) {
        prices.put(productId, formattedPrice);
    }

    // Gives the user a purchase (purchaseState 0 purchased, 4 pending).
    public synchronized JSONObject own(String productId, int purchaseState, boolean acknowledged) throws JSONException {
        String token = "token-" + (purchases.size() + 1);
        JSONObject purchase = new JSONObject().put("orderId", "GPA." + token).put("packageName", application.getPackageName())
                .put("productId", productId).put("purchaseTime", System.currentTimeMillis()).put("purchaseState", purchaseState)
                .put("purchaseToken", token).put("acknowledged", acknowledged);
        purchases.put(token, purchase);
        return purchase;
    }

    // The test's own call: the next purchase is paid.
    public synchronized void pay() {
        paid = true;
    }

    // The store's purchase screen answers ProxyBillingActivity: cancelled, unless paid.
    public void answer(Activity proxy) throws JSONException {
        Intent data = new Intent();
        synchronized (this) {
            if (!paid) {
                shadowOf(proxy).callOnActivityResult(100, Activity.RESULT_CANCELED, data.putExtra("RESPONSE_CODE", 1));
                return;
            }
            paid = false;
            data.putExtra("RESPONSE_CODE", 0).putExtra("INAPP_PURCHASE_DATA", own(buying, 0, false).toString())
                    .putExtra("INAPP_DATA_SIGNATURE", "signature");
        }
        shadowOf(proxy).callOnActivityResult(100, Activity.RESULT_OK, data);
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return apiVersion <= 17 ? 0 : 3;
    }

    @Override
    public synchronized Bundle getPurchases(int apiVersion, String packageName, String type, Bundle extras) {
        ArrayList<String> data = new ArrayList<>();
        ArrayList<String> signatures = new ArrayList<>();
        for (JSONObject purchase : purchases.values()) {
            data.add(purchase.toString());
            // A fixed text stands where the Play Store puts a signature of the purchase data, so
            // it would not pass signature verification.
            signatures.add("signature");
        }
        Bundle answer = answer(0);
        answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return answer;
    }

    @Override
    public synchronized Bundle getProductDetails(int apiVersion, String packageName, String type, Bundle query) {
        ArrayList<String> details = new ArrayList<>();
        try {
            for (String id : query.getStringArrayList("ITEM_ID_LIST"))
                if (prices.containsKey(id))
                    details.add(new JSONObject().put("productId", id).put("type", type).put("title", id)
                            .put("packageName", packageName).put("skuDetailsToken", "details-" + id)
                            .put("oneTimePurchaseOfferDetails", new JSONObject().put("formattedPrice", prices.get(id))
                                    .put("offerIdToken", "offer-" + id)).toString());
        } catch (JSONException e) {
            return answer(6);
        }
        Bundle answer = answer(0);
        answer.putStringArrayList("DETAILS_LIST", details);
        return answer;
    }

    @Override
    public synchronized Bundle acknowledgePurchase(int apiVersion, String packageName, String purchaseToken, Bundle extras) {
        JSONObject purchase = purchases.get(purchaseToken);
        if (purchase == null)
            return answer(8);
        try {
            purchase.put("acknowledged", true);
        } catch (JSONException e) {
            return answer(6);
        }
        acknowledged.add(purchaseToken);
        return answer(0);
    }

    @Override
    public synchronized Bundle getBuyIntent(int apiVersion, String packageName, String productId, String type, Bundle extras) {
        for (JSONObject purchase : purchases.values())
            if (productId.equals(purchase.optString("productId")))
                return answer(7);
        buying = productId;
        Bundle answer = answer(0);
        Intent screen = new Intent("com.android.vending.billing.PURCHASE").setPackage(PACKAGE).putExtra("productId", productId);
        answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(application, 0, screen, PendingIntent.FLAG_IMMUTABLE));
        return answer;
    }

    private static Bundle answer(int code) {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", code);
        return answer;
    }
}
