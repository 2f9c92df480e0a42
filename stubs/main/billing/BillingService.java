// Stand-in for the Play Store's in-app billing service interface, as the stand-in client calls it
// in-process. Each answer holds RESPONSE_CODE (and DEBUG_MESSAGE); purchases are JSON texts.
package billing;

import android.os.Bundle;

/**
 * These methods declare no RemoteException, unlike the store's AIDL interface.
 */
public interface BillingService {
    // 0 where the API level and product type are supported
    int isBillingSupported(int apiVersion, String packageName, String type);

    // INAPP_PURCHASE_DATA_LIST and INAPP_DATA_SIGNATURE_LIST: the purchases the user owns
    Bundle getPurchases(int apiVersion, String packageName, String type, Bundle extras);

    // query ITEM_ID_LIST; answer DETAILS_LIST: the details of the products the store holds
    Bundle getProductDetails(int apiVersion, String packageName, String type, Bundle query);

    Bundle acknowledgePurchase(int apiVersion, String packageName, String purchaseToken, Bundle extras);

    // BUY_INTENT: a PendingIntent of the store's purchase screen
    Bundle getBuyIntent(int apiVersion, String packageName, String productId, String type, Bundle extras);
}
