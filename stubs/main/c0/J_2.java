// Stand-in for AndroidX core's ViewCompat.getRootWindowInsets before API 23.
package c0;

import android.view.View;

public final class J_2 {
    public static q0_2 j(View view) {
        return K_2.a(view);
    }
}
