// Stand-in for the consent SDK's (UMP) main-thread handler.
package Y2;

import android.os.Handler;
import android.os.Looper;

public final class B_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
