// Stand-in for the Play Billing library's PurchasesResponseListener.
package billing;

import java.util.List;

public interface PurchasesResponseListener {
    void onPurchasesResponse(Outcome result, List purchases);
}
