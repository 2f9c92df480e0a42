// Stand-in for AndroidX core's DisplayCutout accessors: the safe insets.
package c0;

import android.view.DisplayCutout;

public final class h_2 {
    public static int c(DisplayCutout cutout) {
        return cutout.getSafeInsetBottom();
    }

    public static int d(DisplayCutout cutout) {
        return cutout.getSafeInsetLeft();
    }

    public static int e(DisplayCutout cutout) {
        return cutout.getSafeInsetRight();
    }

    public static int f(DisplayCutout cutout) {
        return cutout.getSafeInsetTop();
    }
}
