// Stand-in for the consent SDK's (UMP) ConsentRequestParameters and its builder.
package I;

public final class a_2 {
    public final int V;
    public boolean W;

    public a_2(int kind, boolean underAgeOfConsent) {
        this.V = kind;
        this.W = underAgeOfConsent;
    }

    public a_2(a_2 builder) {
        this.V = builder.V;
        this.W = builder.W;
    }
}
