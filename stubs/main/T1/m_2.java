// Stand-in for the consent SDK's (UMP) consent info update, run on the component's executor. Where
// the device's region (its locale's country) is in the EEA, the UK or Switzerland, consent is
// required (2) until it was stored as obtained (3); elsewhere it is not required (1). A form is
// available where consent is required or obtained. The listeners are told on the main thread.
package T1;

import android.app.Activity;

import Y2.B_2;
import Y2.O_2;
import Y2.S_2;
import Y2.T_2;
import Y2.c_2;
import Y2.e_2;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class m_2 implements Runnable {
    static final Set<String> REGIONS = new HashSet<>(Arrays.asList("AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE",
            "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI",
            "ES", "SE", "IS", "LI", "NO", "GB", "CH"));

    private final c_2 component;
    private final Activity activity;
    private final j3.e_2 success;
    private final j3.d_2 failure;

    public m_2(c_2 component, Activity activity, I.a_2 parameters, j3.e_2 success, j3.d_2 failure) {
        this.component = component;
        this.activity = activity;
        this.success = success;
        this.failure = failure;
    }

    @Override
    public void run() {
        // The region is read from the locale and the parameters are ignored here; the UMP SDK asks
        // its server, which judges the region from the request.
        String region = activity.getResources().getConfiguration().getLocales().get(0).getCountry();
        if (region.isEmpty()) {
            j3.c_2 error = new S_2("The device's region is unknown.", 1).a();
            B_2.a.post(() -> failure.a(error));
            return;
        }
        T_2 information = (T_2) ((O_2) component.b0).a_4();
        int status = !REGIONS.contains(region) ? 1 : ((e_2) component.c0).a() == 3 ? 3 : 2;
        information.status = status;
        information.c.b.set(status == 1 ? null : new Y2.m_2(status));
        B_2.a.post(success::a);
    }
}
