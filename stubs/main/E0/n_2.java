// Stand-in for the consent SDK's (UMP) provider of a consent form.
package E0;

import android.app.Application;
import android.os.Handler;

import B.c0_2;

import Y2.O_2;
import Y2.Provider;
import Y2.j_2;
import Y2.m_2;
import Y2.p_2;
import Y2.q_2;

public final class n_2 implements Provider {
    private final c0_2 context;
    private final O_2 handler;
    private final c0_2 available;
    private final q_2 setup;

    public n_2(c0_2 context, O_2 handler, O_2 view, O_2 component, c0_2 available, q_2 setup) {
        this.context = context;
        this.handler = handler;
        this.available = available;
        this.setup = setup;
    }

    @Override
    public Object a_4() {
        return new j_2((Application) context.a_4(), (Handler) handler.a_4(), (p_2) setup.a_4(), (m_2) available.a_4());
    }
}
