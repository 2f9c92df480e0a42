// Stand-in for the Play Billing library's fixed results; codes as its BillingResponseCode.
package billing;

public final class Results {
    public static final int OK = 0;
    public static final int BILLING_UNAVAILABLE_CODE = 3;
    public static final int DEVELOPER_ERROR = 5;
    public static final int SERVICE_DISCONNECTED = -1;
    public static final int FEATURE_NOT_SUPPORTED = -2;
    public static final int SERVICE_TIMEOUT = -3;

    public static final Outcome SUCCESS = create("", OK);
    public static final Outcome DISCONNECTED = create("Service not connected.", SERVICE_DISCONNECTED);
    public static final Outcome INVALID_PRODUCT_TYPE = create("Invalid product type.", DEVELOPER_ERROR);
    public static final Outcome PRODUCT_DETAILS_NOT_SUPPORTED = create("Product details are not supported.", FEATURE_NOT_SUPPORTED);
    public static final Outcome NO_LISTENER = create("No purchases updated listener.", DEVELOPER_ERROR);
    public static final Outcome SUBSCRIPTIONS_NOT_SUPPORTED = create("Subscriptions are not supported.", FEATURE_NOT_SUPPORTED);
    public static final Outcome EXTRA_PARAMS_NOT_SUPPORTED = create("Extra params are not supported.", FEATURE_NOT_SUPPORTED);
    public static final Outcome MULTI_ITEM_NOT_SUPPORTED = create("Multi-item purchases are not supported.", FEATURE_NOT_SUPPORTED);
    public static final Outcome OFFER_TOKEN_NOT_SUPPORTED = create("Offer tokens are not supported.", FEATURE_NOT_SUPPORTED);
    public static final Outcome TIMEOUT = create("Timeout communicating with service.", SERVICE_TIMEOUT);
    public static final Outcome ALREADY_CONNECTED = create("Already connected.", OK);
    public static final Outcome ALREADY_CONNECTING = create("Client is already connecting.", DEVELOPER_ERROR);
    public static final Outcome BILLING_UNAVAILABLE = create("Billing service unavailable on device.", BILLING_UNAVAILABLE_CODE);
    public static final Outcome INVALID_TOKEN = create("Invalid purchase token.", DEVELOPER_ERROR);
    public static final Outcome ACKNOWLEDGE_NOT_SUPPORTED = create("Acknowledge is not supported.", FEATURE_NOT_SUPPORTED);

    public static Outcome create(String debugMessage, int responseCode) {
        return new Outcome(responseCode, debugMessage);
    }
}
