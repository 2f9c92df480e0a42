/*
 * Runs Purchases against a fake Play Store registered with the application and checks the prices
 * and purchase results sent to the native side, and which purchases the store was asked to
 * acknowledge. Purchase results read as 3 owned, 2 pending, 1 cancelled and 0 refused. Billing
 * work crosses threads, so each step waits with Harness.until rather than a single idle.
 */
package com.teltevio.yohan;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.vending.PlayStore;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PurchasesTest {
    private final Application application = RuntimeEnvironment.getApplication();

    @Test
    public void connectionIsRetriedUntilThePlayStoreIsThereAndEnds() throws Exception {
        Engine engine = Harness.start();
        List<String> sent = Harness.sent(engine);
        // Asked while no store exists: the query is kept and sent once a connection is made.
        engine.purchases.query_product("gems_100");
        PlayStore store = PlayStore.register(application);
        store.addProduct("gems_100", "€1.99");
        // own takes a product, a purchase state and whether it is already acknowledged; state 0 is
        // purchased.
        store.own("coins", 0, true);

        // The retry 15 s after the failed setup connects, then the owned purchases and the
        // scheduled product are queried.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(15));
        // The two results may arrive in either order, hence containsAll.
        Harness.until(() -> sent.size() == 2);
        assertTrue(sent.containsAll(Arrays.asList("sendPurchaseResult coins 3", "sendPrice gems_100 €1.99")));

        engine.purchases.end_connection();
        // Ending the connection unbinds the store's service once.
        assertEquals(1, shadowOf(application).getUnboundServiceConnections().size());
        assertTrue(shadowOf(application).getRegisteredReceivers().stream().noneMatch(w -> w.broadcastReceiver instanceof billing.UpdatesReceiver));
        // A closed client can't connect again: the setup fails and is retried later.
        long now = SystemClock.uptimeMillis();
        engine.purchases.start_connection();
        shadowOf(getMainLooper()).idle();
        assertEquals(now + 15000, shadowOf(getMainLooper()).getNextScheduledTaskTime().toMillis());
    }

    @Test
    public void ownedPurchasesAreReportedAndAcknowledged() throws Exception {
        PlayStore store = PlayStore.register(application);
        String unacknowledged = store.own("gems_100", 0, false).getString("purchaseToken");
        store.own("gold", 0, true);
        // State 4 is pending: reported as 2 and not acknowledged.
        store.own("pending_pack", 4, false);

        Engine engine = Harness.start();
        List<String> sent = Harness.sent(engine);

        // Waits for the three reports and for the acknowledgement, which may come later.
        Harness.until(() -> sent.size() == 3 && store.acknowledged.size() == 1);
        assertEquals(Arrays.asList("sendPurchaseResult gems_100 3", "sendPurchaseResult gold 3", "sendPurchaseResult pending_pack 2"), sent);
        // Only the purchased, unacknowledged purchase is acknowledged; gold already was and the
        // pending one is not.
        assertEquals(Arrays.asList(unacknowledged), store.acknowledged);
    }

    @Test
    public void pricesAreSentForTheProductsTheStoreHolds() throws Exception {
        PlayStore store = PlayStore.register(application);
        store.addProduct("gems_100", "€1.99");
        store.addProduct("coins_500", "€4.99");
        Engine engine = Harness.start();
        List<String> sent = Harness.sent(engine);

        engine.purchases.query_product("gems_100");
        Harness.until(() -> sent.size() == 1);
        // A repeat, a null and an unknown id send nothing; only coins_500 adds a second price.
        engine.purchases.query_product("gems_100");
        engine.purchases.query_product(null);
        engine.purchases.query_product("unknown");
        engine.purchases.query_product("coins_500");
        Harness.until(() -> sent.size() == 2);

        assertEquals(Arrays.asList("sendPrice gems_100 €1.99", "sendPrice coins_500 €4.99"), sent);
    }

    @Test
    public void buyingIsCancelledUnlessPaid() throws Exception {
        PlayStore store = PlayStore.register(application);
        store.addProduct("gems_100", "€1.99");
        Engine engine = Harness.start();
        List<String> sent = Harness.sent(engine);
        // Before the product's details are known, buying starts no purchase flow.
        engine.purchases.buy_product("gems_100");
        assertNull(shadowOf(engine).getNextStartedActivity());
        engine.purchases.query_product("gems_100");
        Harness.until(() -> sent.size() == 1);
        sent.clear();

        engine.purchases.buy_product("gems_100");
        // Answered without payment, the flow is cancelled: result 1.
        store.answer(proxy(engine));
        // pay makes the next answer a payment, giving result 3 and an acknowledgement.
        store.pay();
        engine.purchases.buy_product("gems_100");
        store.answer(proxy(engine));
        Harness.until(() -> store.acknowledged.size() == 1);
        // Now owned: the store refuses to sell it again.
        engine.purchases.buy_product("gems_100");

        assertEquals(Arrays.asList("sendPurchaseResult gems_100 1", "sendPurchaseResult gems_100 3", "sendPurchaseResult gems_100 0"), sent);
    }

    // The purchase flow that buy_product started.
    private static ProxyBillingActivity proxy(Engine engine) {
        // The flow is the started ProxyBillingActivity; it is built from that intent and run so
        // the store can answer it.
        Intent intent = shadowOf(engine).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), intent.getComponent().getClassName());
        ProxyBillingActivity proxy = Robolectric.buildActivity(ProxyBillingActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return proxy;
    }
}
