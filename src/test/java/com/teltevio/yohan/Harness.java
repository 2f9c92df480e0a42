/*
 * Shared by the tests: start gives a resumed Engine, sent reads the native calls its shadow
 * recorded, and until polls the main looper against a deadline.
 */
package com.teltevio.yohan;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;

// Launches Engine as Android would and plays the native engine's part.
final class Harness {
    static Engine start() {
        // setup runs create, start and resume, so onCreate's Ads and Purchases exist on return.
        return Robolectric.buildActivity(Engine.class).setup().get();
    }

    // What the native engine was sent.
    static List<String> sent(Engine engine) {
        return ((ShadowEngine) Shadow.extract(engine)).sent;
    }

    // Runs the main thread until the condition holds, giving background executors their turn.
    static void until(BooleanSupplier condition) throws InterruptedException {
        // Wall-clock deadline of 10 s; past it the wait fails with an AssertionError.
        long end = System.currentTimeMillis() + 10000;
        for (shadowOf(getMainLooper()).idle(); !condition.getAsBoolean(); shadowOf(getMainLooper()).idle()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            // The pause lets executor threads post their results before the next idle.
            Thread.sleep(5);
        }
    }
}
