/*
 * Handles rewarded ad load results: a failure sends event (false, 0); a success stores the ad on
 * Ads, calls A0(true) on its controller, attaches an AdEventSender of type 1 and sends event
 * (false, 1).
 */
package com.teltevio.yohan;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.pc;
import com.google.android.gms.internal.ads.vd;
import com.google.android.gms.internal.ads.yc;

public final class RewardedLoadListener extends D2.d_2 {
    public final Ads ads;

    public RewardedLoadListener(Ads ads) {
        this.ads = ads;
    }

    @Override
    public final void b(m2.i_2 error) {
        this.ads.engine.sendAdEvent(false, 0);
    }

    @Override
    public final void d(Object o) {
        D2.c_2 ad = (D2.c_2) o;
        this.ads.rewarded = ad;
        pc controller = ((yc) this.ads.rewarded).a;
        if (controller != null) {
            try {
                controller.A0(true);
            } catch (RemoteException e) {
                // The exception is only logged, so the sender is still attached and success is
                // still reported.
                vd.i("#007 Could not call remote method.", e);
            }
        }
        D2.c_2 rewarded = this.ads.rewarded;
        AdEventSender adEventSender = new AdEventSender(this, 1);
        ((yc) rewarded).c.V = adEventSender;
        this.ads.engine.sendAdEvent(false, 1);
    }
}
