// Stand-in for the Play Billing library's BillingFlowParams.SubscriptionUpdateParams.
package billing;

public final class UpdateParams {
    public String oldPurchaseToken;
    public int replacementMode;
    public int prorationMode;
    public String externalTransactionId;
}
