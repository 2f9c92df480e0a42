// Stand-in for the Play Billing library's QueryProductDetailsParams.Product.
package billing;

public final class ProductEntry {
    public final String productId;
    public final String productType;

    public ProductEntry(ProductEntryBuilder builder) {
        this.productId = builder.productId;
        this.productType = builder.productType;
    }
}
