// Stand-in for the Play Billing library's ProductDetails, read from the store's JSON.
package billing;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProductInfo {
    public final JSONObject json;
    public final String productId;
    public final String productType;
    public final String detailsToken;
    public final String serializedDocId;
    /**
     * Always null in this stub, even for subscriptions, where the library lists the subscription
     * offers.
     */
    public final List subscriptionOffers = null;
    private final PurchaseOffer offer;

    public ProductInfo(String json) throws JSONException {
        this.json = new JSONObject(json);
        this.productId = this.json.getString("productId");
        this.productType = this.json.getString("type");
        this.detailsToken = this.json.optString("skuDetailsToken");
        this.serializedDocId = this.json.optString("serializedDocid");
        JSONObject offer = this.json.optJSONObject("oneTimePurchaseOfferDetails");
        this.offer = offer == null ? null : new PurchaseOffer(offer);
    }

    public PurchaseOffer purchaseOffer() {
        return offer;
    }
}
