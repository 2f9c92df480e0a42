// Stand-in for the Play Billing library's BillingFlowParams.ProductDetailsParams.
package billing;

import builders.ProductParamsBuilder;

public final class ProductParams {
    public final ProductInfo product;
    public final String offerToken;

    /**
     * No check that a product is set, unlike the library's builder, which throws.
     */
    public ProductParams(ProductParamsBuilder builder) {
        this.product = (ProductInfo) builder.product;
        this.offerToken = (String) builder.offerToken;
    }
}
