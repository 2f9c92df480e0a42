// Stand-in for the Google Mobile Ads SDK's AdRequest builder.
package f;

public final class N_2 {
    public final int kind;

    public N_2(int kind) {
        this.kind = kind;
    }
}
