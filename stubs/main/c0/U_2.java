// Stand-in for AndroidX core's ViewCompat state (a map kept per view).
package c0;

import java.util.WeakHashMap;

public final class U_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
