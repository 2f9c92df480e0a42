// Stand-in for AndroidX core's WindowInsetsCompat implementation.
package c0;

import android.view.DisplayCutout;
import android.view.WindowInsets;

public final class n0_2 {
    public final WindowInsets insets;

    public n0_2(WindowInsets insets) {
        this.insets = insets;
    }

    // The display cutout, or null when there is none.
    public i_2 e() {
        DisplayCutout cutout = insets.getDisplayCutout();
        return cutout == null ? null : new i_2(cutout);
    }
}
