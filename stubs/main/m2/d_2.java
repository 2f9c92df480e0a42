// Stand-in for the Google Mobile Ads SDK's AdRequest.
package m2;

public final class d_2 {
    public final f.N_2 builder;

    public d_2(f.N_2 builder) {
        this.builder = builder;
    }
}
