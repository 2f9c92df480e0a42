// Stand-in for the Play Billing library's ProductDetails.OneTimePurchaseOfferDetails.
package billing;

import org.json.JSONObject;

public final class PurchaseOffer {
    public final String formattedPrice;
    public final String offerToken;

    /**
     * Reads only the price text and offer token, unlike the library, which also reads price micros
     * and currency.
     */
    public PurchaseOffer(JSONObject json) {
        this.formattedPrice = json.optString("formattedPrice");
        this.offerToken = json.optString("offerIdToken");
    }
}
