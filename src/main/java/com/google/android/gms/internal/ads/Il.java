/*
 * Runnable that passes the ConcurrentHashMap held in the vj's W field to a.a on the Jl held in its
 * X field, with false for mode 0.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.ConcurrentHashMap;

public final class Il implements Runnable {
    public final int V;
    public final vj W;

    public Il(vj holder, int mode) {
        this.V = mode;
        this.W = holder;
    }

    @Override
    public final void run() {
        switch (this.V) {
            case 0:
                ((Jl) this.W.X).a.a((ConcurrentHashMap) this.W.W, false);
                break;
            // Any mode other than 0 takes this branch and passes true.
            default:
                ((Jl) this.W.X).a.a((ConcurrentHashMap) this.W.W, true);
                break;
        }
    }
}
