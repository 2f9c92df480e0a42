// Stand-in for the consent SDK's (UMP) error builder.
package Y2;

public final class S_2 {
    public final String message;
    public final int code;

    public S_2(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public j3.c_2 a() {
        return new j3.c_2(code, message);
    }
}
