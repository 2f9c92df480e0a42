/*
 * Drives Ads through a started Engine under Robolectric and checks what the native side is told,
 * with ad and consent classes that show placeholder dialogs. Each test asks for work, runs the
 * main looper, or waits with Harness.until where the consent executor is involved, and then
 * compares the recorded native calls in order. Ad events read as 1 loaded, 2 closed, 3 rewarded
 * and 0 failed; their boolean is true for interstitials and false for rewarded ads.
 */
package com.teltevio.yohan;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class AdsTest {
    /**
     * Matches the ca-app-pub-digits/digits form that the load callback accepts, so every load with
     * this id succeeds.
     */
    static final String AD_UNIT = "ca-app-pub-1/2";

    /**
     * A fresh Engine for each test; sent is the live list of its native calls, so later calls
     * appear in it without fetching it again.
     */
    private final Engine engine = Harness.start();
    private final List<String> sent = Harness.sent(engine);

    // Presses the button of a placeholder dialog: the consent form's "OK", an ad's "Close".
    private static void press(Dialog dialog) {
        // Child 0 of the dialog's content frame is the placeholder view: a Y2.p_2 has its ok
        // button clicked, and any other view is clicked itself.
        View content = ((android.view.ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        (content instanceof Y2.p_2 ? ((Y2.p_2) content).ok : content).performClick();
        // Clicks post their callbacks, so the looper is run before anything is checked.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void initializeOutsideTheEeaReportsReady() throws Exception {
        // screen_values[0] is the surface width, from which initialize derives the banner height
        // it returns.
        engine.view.screen_values[0] = 1080;

        // 1080 px at scale 3 is 360 dp wide, and its banner 56 dp (168 px) high.
        assertEquals(168f, engine.ads.initialize(), 0f);
        // The default US locale is outside the consent regions, so only readiness is reported,
        // from the consent executor.
        Harness.until(() -> sent.contains("sendAdsReady"));
        assertEquals(Arrays.asList("sendAdsReady"), sent);
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void consentFormIsShownDismissedAndReloaded() throws Exception {
        engine.ads.initialize();
        Harness.until(() -> sent.contains("sendConsentNeeded"));
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        assertEquals(Arrays.asList("sendConsentNeeded"), sent);

        press(form);

        assertFalse(form.isShowing());
        // The new form, made with consent obtained, reports both and is not shown.
        assertEquals(Arrays.asList("sendConsentNeeded", "sendAdsReady", "sendConsentNeeded"), sent);
        // The latest dialog is still the first one, so the reloaded form was never shown.
        assertSame(form, ShadowDialog.getLatestDialog());
        // All six flags are set again after the form is dismissed.
        assertEquals(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE,
                engine.getWindow().getDecorView().getSystemUiVisibility());
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void showFormWithoutAFormDoesNothingAndASecondShowFails() throws Exception {
        // Before initialize there is no form, so nothing is shown and, as the later list proves,
        // nothing is reported.
        engine.ads.show_form();
        shadowOf(getMainLooper()).idle();
        assertEquals(0, ShadowDialog.getShownDialogs().size());

        engine.ads.initialize();
        Harness.until(() -> sent.contains("sendConsentNeeded"));
        // The form that initialize already showed is shown a second time, which fails.
        engine.ads.show_form();
        shadowOf(getMainLooper()).idle();

        // The failure reaches the dismissed listener: a new form is loaded and shown, the UI hidden.
        assertEquals(Arrays.asList("sendConsentNeeded", "sendConsentNeeded"), sent);
        // Two dialogs were shown: the first form and the one loaded after the failure.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue((engine.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) != 0);
    }

    @Test
    public void bannerIsShownPausedReplacedAndHidden() {
        // Indices 2 to 5 are the left, top, right and bottom insets, which become the banner's
        // margins.
        float[] screen = engine.view.screen_values;
        screen[0] = 1080;
        screen[2] = 40;
        screen[3] = 10;
        screen[4] = 60;
        screen[5] = 20;
        // true places the banner at the bottom, centred horizontally.
        engine.ads.show_banner(AD_UNIT, true);
        shadowOf(getMainLooper()).idle();

        // Child 0 is the GLView, so the added view is child 1.
        m2.f_2 banner = (m2.f_2) engine.layout.getChildAt(1);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.CENTER_HORIZONTAL]);
        assertEquals(Arrays.asList(40, 10, 60, 20), Arrays.asList(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin));
        // Twice the 60 px inset comes off 1080 px and the rest is divided by density 3: 960 / 3 =
        // 320 dp.
        assertEquals((1080 - 2 * 60) / 3, banner.adSize.width);
        assertEquals(AD_UNIT, banner.adUnitId);
        assertTrue(banner.request != null);

        // false pauses the banner and true resumes it, each on the main thread.
        engine.ads.change_banner_state(false);
        shadowOf(getMainLooper()).idle();
        assertTrue(banner.paused);
        engine.ads.change_banner_state(true);
        shadowOf(getMainLooper()).idle();
        assertFalse(banner.paused);

        // One idle runs both calls; together they destroy the bottom banner and leave a single
        // one, aligned to the top.
        engine.ads.show_banner(AD_UNIT, false);
        engine.ads.show_banner(null, true);
        shadowOf(getMainLooper()).idle();
        assertTrue(banner.destroyed);
        assertEquals(2, engine.layout.getChildCount());
        m2.f_2 top = (m2.f_2) engine.layout.getChildAt(1);
        assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams) top.getLayoutParams()).getRules()[RelativeLayout.ALIGN_PARENT_TOP]);

        // Hiding destroys the banner and removes it, leaving only the GLView.
        engine.ads.hide_banner();
        shadowOf(getMainLooper()).idle();
        assertTrue(top.destroyed);
        assertEquals(1, engine.layout.getChildCount());
    }

    @Test
    public void interstitialLoadsShowsAndCloses() throws Exception {
        engine.ads.load_interstitial(AD_UNIT);
        // Loading is awaited until the loaded event (1) is reported.
        Harness.until(() -> sent.contains("sendAdEvent true 1"));
        engine.ads.show_interstitial();
        shadowOf(getMainLooper()).idle();

        // Closing the ad's placeholder reports event 2.
        press(ShadowDialog.getLatestDialog());

        assertEquals(Arrays.asList("sendAdEvent true 1", "sendAdEvent true 2"), sent);
    }

    @Test
    public void rewardedLoadsShowsRewardsAndCloses() throws Exception {
        engine.ads.load_rewarded(AD_UNIT);
        Harness.until(() -> sent.contains("sendAdEvent false 1"));
        engine.ads.show_rewarded();
        shadowOf(getMainLooper()).idle();

        press(ShadowDialog.getLatestDialog());

        // The reward (3) is reported before the close (2).
        assertEquals(Arrays.asList("sendAdEvent false 1", "sendAdEvent false 3", "sendAdEvent false 2"), sent);
    }

    @Test
    public void adFailuresReportZero() throws Exception {
        // Showing with nothing loaded fails at once for each kind, and an id outside the accepted
        // form fails to load.
        engine.ads.show_interstitial();
        engine.ads.show_rewarded();
        engine.ads.load_interstitial("not-an-ad-unit");
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList("sendAdEvent true 0", "sendAdEvent false 0", "sendAdEvent true 0"), sent);

        // An ad shown a second time fails to show.
        sent.clear();
        engine.ads.load_interstitial(AD_UNIT);
        shadowOf(getMainLooper()).idle();
        engine.ads.show_interstitial();
        shadowOf(getMainLooper()).idle();
        // The ad is not reloaded before the next show, so that show reuses it.
        press(ShadowDialog.getLatestDialog());
        engine.ads.show_interstitial();
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList("sendAdEvent true 1", "sendAdEvent true 2", "sendAdEvent true 0"), sent);
    }
}
