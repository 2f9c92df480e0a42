// Stand-in for the Google Mobile Ads SDK's interstitial controller.
package s2;

import android.os.RemoteException;

public final class J_2 {
    public boolean immersive;
    public s_2 callback = new s_2(null);

    public void U1(boolean immersive) throws RemoteException {
        this.immersive = immersive;
    }

    public void o0(s_2 callback) throws RemoteException {
        this.callback = callback;
    }
}
