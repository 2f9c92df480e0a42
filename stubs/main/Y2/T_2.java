// Stand-in for the consent SDK's (UMP) ConsentInformation.
package Y2;

public final class T_2 implements j3.b_2 {
    public final c_2 b;
    public final l_2 c = new l_2();
    public final Object d = new Object();
    public boolean e;
    public volatile int status;

    public T_2(c_2 component) {
        this.b = component;
    }

    @Override
    public int a() {
        return status;
    }
}
