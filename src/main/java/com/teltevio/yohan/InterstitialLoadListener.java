/*
 * Handles interstitial load results: a failure sends event (true, 0) to the engine; a success
 * stores the ad on Ads, calls U1(true) and o0 on its controller, and sends event (true, 1).
 */
package com.teltevio.yohan;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.A9;
import com.google.android.gms.internal.ads.vd;

import s2.J_2;

public final class InterstitialLoadListener extends D2.d_2 {
    public final Ads ads;

    public InterstitialLoadListener(Ads ads) {
        this.ads = ads;
    }

    @Override
    public final void b(m2.i_2 error) {
        this.ads.engine.sendAdEvent(true, 0);
    }

    @Override
    public final void d(Object o) {
        w2.a_2 ad = (w2.a_2) o;
        this.ads.interstitial = ad;
        // The controller field c may be null, in which case the call is skipped.
        J_2 controller = ((A9) this.ads.interstitial).c;
        if (controller != null) {
            try {
                controller.U1(true);
            } catch (RemoteException e) {
                vd.i("#007 Could not call remote method.", e);
            }
        }
        w2.a_2 interstitial = this.ads.interstitial;
        // Type 0 makes the sender report interstitial events through this listener's Ads engine.
        AdEventSender adEventSender = new AdEventSender(this, 0);
        J_2 callbackController = ((A9) interstitial).c;
        if (callbackController != null) {
            try {
                callbackController.o0(new s2.s_2(adEventSender));
            } catch (RemoteException e) {
                vd.i("#007 Could not call remote method.", e);
            }
        }
        // Event code 1 is sent even when either remote call failed.
        this.ads.engine.sendAdEvent(true, 1);
    }
}
