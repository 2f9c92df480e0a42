// Stand-in for the Play Billing library's BillingClient.
package billing;

public interface StoreClient {
    boolean isReady();
}
