// Stand-in for the consent SDK's (UMP) consent form: loads at once, is shown by the caller in a
// dialog (f) of its view (g), and tells the dismissed listener (j) when dismissed.
package Y2;

import android.app.Application;
import android.app.Dialog;
import android.os.Handler;

import B.c0_2;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class j_2 implements j3.a_2 {
    public final Application a;
    public final c0_2 b = new c0_2(null, 0);
    public Dialog f;
    public final p_2 g;
    public final AtomicBoolean h = new AtomicBoolean();
    public final AtomicReference<j3.d_2> j = new AtomicReference<>();
    public final AtomicReference<h_2> k = new AtomicReference<>();
    public boolean l;
    public final m_2 available;
    private final Handler handler;

    public j_2(Application application, Handler handler, p_2 view, m_2 available) {
        this.a = application;
        this.handler = handler;
        this.g = view;
        this.available = available;
    }

    public void a(j3.f_2 loaded, j3.d_2 failed) {
        // The failure listener is never called and the form is always reported loaded, where the
        // consent SDK's form load can end in a load failure.
        handler.post(() -> loaded.a(this));
    }

    public void dismiss(j3.c_2 error) {
        if (f != null)
            f.dismiss();
        f = null;
        h_2 callbacks = k.getAndSet(null);
        if (callbacks != null)
            a.unregisterActivityLifecycleCallbacks(callbacks);
        j3.d_2 listener = j.getAndSet(null);
        if (listener != null)
            listener.a(error);
    }
}
