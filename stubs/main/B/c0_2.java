// Stand-in for the consent SDK's (UMP) provider of a fixed instance (its field a can be changed).
package B;

import Y2.Provider;

public final class c0_2 implements Provider {
    public Object a;
    public final int b;

    public c0_2(Object value, int kind) {
        this.a = value;
        this.b = kind;
    }

    @Override
    public Object a_4() {
        return a;
    }
}
