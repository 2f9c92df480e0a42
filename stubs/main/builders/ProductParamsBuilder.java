// Stand-in for the Play Billing library's BillingFlowParams.ProductDetailsParams builder.
package builders;

public final class ProductParamsBuilder {
    public Object product;
    public Object offerToken;

    public ProductParamsBuilder(int kind, boolean unused) {
    }
}
