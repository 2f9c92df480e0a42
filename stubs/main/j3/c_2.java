// Stand-in for the consent SDK's (UMP) FormError.
package j3;

public final class c_2 {
    public final int a;
    public final String b;

    public c_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
