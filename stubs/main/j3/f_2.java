// Stand-in for the consent SDK's (UMP) form-loaded listener.
package j3;

public interface f_2 {
    void a(a_2 form);
}
