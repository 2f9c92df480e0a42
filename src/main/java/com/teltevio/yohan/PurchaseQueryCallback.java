/*
 * Billing setup listener: on an OK result it queries purchases, then runs each scheduled product
 * query and clears the list; on a null or non-OK result it schedules start_connection again on the
 * main thread.
 */
package com.teltevio.yohan;

import billing.Outcome;
import billing.Results;
import billing.SetupListener;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

public final class PurchaseQueryCallback implements SetupListener {
    public final Purchases purchases;

    public PurchaseQueryCallback(Purchases purchases) {
        this.purchases = purchases;
    }

    public final void onSetupFinished(Outcome result) {
        if (result != null) {
            int code = result.responseCode;
            if (code == Results.OK) {
                this.purchases.query_purchases();
                // Iterating over a copy keeps the loop independent of changes query_product may
                // make to scheduled_queries, and the set copy queries each id once.
                Iterator it = new HashSet(this.purchases.scheduled_queries).iterator();
                while (it.hasNext()) {
                    String productId = (String) it.next();
                    this.purchases.query_product(productId);
                }
                // Clearing after the loop also drops any ids added while it ran.
                this.purchases.scheduled_queries.clear();
                return;
            }
        }
        // retry the connection later
        // 15000 ms is 15 s between a failed setup and the next start_connection call.
        long delayMs = 15000;
        // DispatchRunnable action 2 calls purchases.start_connection on the main looper.
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, 2), delayMs);
    }
}
