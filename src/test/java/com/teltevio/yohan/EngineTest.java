/*
 * Checks that launching Engine builds the view hierarchy and creates Ads and Purchases, and that
 * the billing setup, failing without a store, schedules a retry 15 s later.
 */
package com.teltevio.yohan;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EngineTest {
    @Test
    public void startShowsTheViewAndStartsAdsAndBilling() {
        // Read before the launch, so the retry's time can be computed from it.
        long start = SystemClock.uptimeMillis();
        Engine engine = Harness.start();

        assertSame(engine.layout, engine.view.getParent());
        // The layout sits directly in the window's content frame, with the GLView inside it.
        assertSame(engine.findViewById(android.R.id.content), engine.layout.getParent());
        assertNotNull(engine.ads);
        assertNotNull(engine.purchases);
        assertTrue(s2.C0_2.f().c);
        // No Play Store on the device: the setup failed and is tried again 15 s later.
        assertEquals(start + 15000, shadowOf(getMainLooper()).getNextScheduledTaskTime().toMillis());
    }
}
