// Stand-in for the Google Mobile Ads SDK's rewarded ad controller.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public final class pc {
    public boolean immersive;

    public void A0(boolean immersive) throws RemoteException {
        this.immersive = immersive;
    }
}
