// Stand-in for the consent SDK's (UMP) form tasks posted on the form view: 0 records that the
// message was presented.
package Y2;

import android.util.Log;

public final class n_2 implements Runnable {
    private final c_2 component;
    private final int kind;

    public n_2(c_2 component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0)
            Log.d("UMP", "Consent message presented, status " + ((T_2) ((O_2) component.b0).a_4()).a());
    }
}
