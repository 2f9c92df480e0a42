// Stand-in for AndroidX core's WindowInsetsCompat; a is its implementation.
package c0;

import android.view.WindowInsets;

public final class q0_2 {
    public final n0_2 a;

    public q0_2(WindowInsets insets) {
        this.a = new n0_2(insets);
    }
}
