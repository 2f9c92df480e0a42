/*
 * Ad callback that forwards events to the engine, casting its listener by type and passing true
 * for interstitial and false for rewarded ads.
 */
package com.teltevio.yohan;

public final class AdEventSender extends m2.q_2 {
    // 0 reports interstitial events, any other value reports rewarded events
    public final int type;
    public final m2.q_2 listener;

    public AdEventSender(m2.q_2 listener, int type) {
        this.type = type;
        this.listener = listener;
    }

    @Override
    public final void a() {
        // Callback a sends event code 2.
        switch (this.type) {
            case 0:
                ((InterstitialLoadListener) this.listener).ads.engine.sendAdEvent(true, 2);
                break;
            default:
                ((RewardedLoadListener) this.listener).ads.engine.sendAdEvent(false, 2);
                break;
        }
    }

    @Override
    public final void c() {
        // Callback c sends event code 0, the same code the load listeners send when loading fails.
        switch (this.type) {
            case 0:
                ((InterstitialLoadListener) this.listener).ads.engine.sendAdEvent(true, 0);
                break;
            default:
                ((RewardedLoadListener) this.listener).ads.engine.sendAdEvent(false, 0);
                break;
        }
    }

    @Override
    public final void e() {
        // No event is sent for either type.
    }
}
