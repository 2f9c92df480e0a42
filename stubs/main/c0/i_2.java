// Stand-in for AndroidX core's DisplayCutoutCompat.
package c0;

import android.view.DisplayCutout;

public final class i_2 {
    public final DisplayCutout a;

    public i_2(DisplayCutout cutout) {
        this.a = cutout;
    }
}
