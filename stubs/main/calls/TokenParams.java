// Stand-in for the Play Billing library's AcknowledgePurchaseParams.
package calls;

public final class TokenParams {
    public final int kind;
    public String token;

    public TokenParams(int kind) {
        this.kind = kind;
    }
}
