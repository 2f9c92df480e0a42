// Stand-in for the Google Mobile Ads SDK's settings manager interface: it keeps what it is given.
package s2;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.ia;
import com.google.android.gms.internal.ads.km;

public final class a0_2 {
    public km listener;
    public ia adapters;

    public void l3(km listener) throws RemoteException {
        this.listener = listener;
    }

    public void d1(ia adapters) throws RemoteException {
        this.adapters = adapters;
    }
}
