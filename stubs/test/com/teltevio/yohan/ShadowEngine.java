// Stand-in for the native engine (libmain): skips loading the library and keeps and prints what
// the Java side sends the engine through Engine's native methods.
package com.teltevio.yohan;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(Engine.class)
public class ShadowEngine extends ShadowActivity {
    public final List<String> sent = new ArrayList<>();

    /**
     * Robolectric runs this empty body in place of Engine's static initializer, so Engine's static
     * fields, other than compile-time constants, keep their default values.
     */
    @Implementation
    protected static void __staticInitializer__() {
    }

    private void keep(String message) {
        sent.add(message);
        System.out.println("engine <- " + message);
    }

    @Implementation
    protected void render(float width, float height, float left, float top, float right, float bottom) {
        keep("render " + width + " " + height + " " + left + " " + top + " " + right + " " + bottom);
    }

    @Implementation
    protected void sendAdEvent(boolean interstitial, int event) {
        keep("sendAdEvent " + interstitial + " " + event);
    }

    @Implementation
    protected void sendAdsReady() {
        keep("sendAdsReady");
    }

    @Implementation
    protected void sendConsentNeeded() {
        keep("sendConsentNeeded");
    }

    @Implementation
    protected void sendPrice(String productId, String price) {
        keep("sendPrice " + productId + " " + price);
    }

    @Implementation
    protected void sendPurchaseResult(String productId, int result) {
        keep("sendPurchaseResult " + productId + " " + result);
    }
}
