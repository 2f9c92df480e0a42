// Stand-in for the Google Mobile Ads SDK's AdSize: an anchored banner size for a width in dp.
package m2;

import android.content.Context;

public final class e_2 {
    public final int width;
    public final int height;

    public e_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    // The height grows with the width, 50 to 90 dp.
    public static e_2 a(Context context, int width) {
        return new e_2(width, Math.max(50, Math.min(90, width * 50 / 320)));
    }

    public int b(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }

    public int c(Context context) {
        return Math.round(width * context.getResources().getDisplayMetrics().density);
    }
}
