// Stand-in for the Google Mobile Ads SDK's settings manager (the ads SDK is not served here).
package s2;

import android.content.Context;

public final class C0_2 {
    private static final C0_2 instance = new C0_2();

    public final Object d = new Object();
    public final Object e = new Object();
    public boolean a;
    public boolean c;
    public Object f;

    public static C0_2 f() {
        return instance;
    }

    // Makes the settings manager.
    public void b(Context context) {
        this.f = new a0_2();
    }

    // Initialization: just records that it happened.
    public void o(Context context) {
        synchronized (this.d) {
            this.c = true;
        }
    }
}
