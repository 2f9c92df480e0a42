// Stand-in for the consent SDK's (UMP) form component holder.
package Y2;

public final class d_2 {
    public final c_2 a;

    public d_2(c_2 component) {
        this.a = component;
    }
}
