// Stand-in for AndroidX core's ViewCompat.getRootWindowInsets on API 23 and later.
package c0;

import android.view.View;
import android.view.WindowInsets;

public final class K_2 {
    // The view's root window insets, or null when it has none.
    public static q0_2 a(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : new q0_2(insets);
    }
}
