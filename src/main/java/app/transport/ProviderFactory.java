/*
 * Provider whose get builds one of two objects, chosen by kind. The constructor pairs the given
 * context provider with two fixed providers. Kind 1 gets the i2.e_2 pair, and get reads their
 * results as a package name String and an Integer version code to build an l_2. Kind 0 gets the
 * k2.a_2 pair, whose results are cast to k2.b_2 and passed with the Context to build a d_2. The
 * three providers are queried again on each get, so every call returns a new object.
 */
package app.transport;

import B.c0_2;

import T2.i_2;

import android.content.Context;

import app.transport.d_2;

import i2.l_2;

public final class ProviderFactory implements u3.a_2 {

    public final u3.a_2 contextProvider;
    public final u3.a_2 firstProvider;
    public final u3.a_2 secondProvider;
    public final int kind;

    public ProviderFactory(c0_2 contextProvider, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                i_2 eventPriorityFactory = i2.e_2.a;
                i_2 uptimeClockFactory = i2.e_2.b;
                this.contextProvider = contextProvider;
                this.firstProvider = eventPriorityFactory;
                this.secondProvider = uptimeClockFactory;
                break;
            default:
                i_2 eventPriorityFactory2 = k2.a_2.a;
                i_2 uptimeClockFactory2 = k2.a_2.b;
                this.contextProvider = contextProvider;
                this.firstProvider = eventPriorityFactory2;
                this.secondProvider = uptimeClockFactory2;
                break;
        }
    }

    @Override
    public final Object get() {
        // The branch here must match the constructor's choice of providers: kind 0 reads k2.a_2
        // results and kind 1 reads i2.e_2 results, otherwise the casts below fail.
        switch (kind) {
            case 0:
                Context context = (Context) contextProvider.get();
                k2.b_2 eventPriorityFactory = (k2.b_2) firstProvider.get();
                k2.b_2 uptimeClockFactory = (k2.b_2) secondProvider.get();
                return new d_2(context, eventPriorityFactory, uptimeClockFactory);
            default:
                Context context2 = (Context) contextProvider.get();
                String packageName = (String) firstProvider.get();
                // Unboxes the Integer, so a null from secondProvider would throw
                // NullPointerException.
                int versionCode = (Integer) secondProvider.get();
                return new l_2(versionCode, context2, packageName);
        }
    }
}
