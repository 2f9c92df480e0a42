// Stand-in for the Play Billing library's PurchasesUpdatedListener.
package billing;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(Outcome result, List purchases);
}
