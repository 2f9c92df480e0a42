/*
 * Holds one Ads and passes the error argument of each j3.d_2 callback straight to its
 * onShowFormResult, on the calling thread.
 */
package com.teltevio.yohan;

/**
 * Told when the consent form is dismissed, or could not be shown, and hands that on to Ads.
 */
public final class AdsEventForwarder implements j3.d_2 {
    public final Ads ads;

    public AdsEventForwarder(Ads ads) {
        this.ads = ads;
    }

    @Override
    public final void a(j3.c_2 error) {
        this.ads.onShowFormResult(error);
    }
}
