// Stand-in for the Play Billing library's BillingResult.
package billing;

public final class Outcome {
    public final int responseCode;
    public final String debugMessage;

    public Outcome(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}
