// Stand-in for the consent SDK's (UMP) providers: kind 2 makes a new form view on the context;
// the plain one hands on to the provider set into W later.
package Y2;

import android.content.Context;

import B.c0_2;

public final class g implements Provider {
    public Object W;
    private final int kind;

    public g() {
        this.kind = 0;
    }

    public g(c0_2 context, int kind) {
        this.W = context;
        this.kind = kind;
    }

    @Override
    public Object a_4() {
        if (kind == 2)
            return new p_2((Context) ((c0_2) W).a_4());
        return ((Provider) W).a_4();
    }
}
