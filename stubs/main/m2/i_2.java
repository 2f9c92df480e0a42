// Stand-in for the Google Mobile Ads SDK's LoadAdError.
package m2;

public final class i_2 {
    public final int code;
    public final String message;

    public i_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
