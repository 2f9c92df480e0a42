// Stand-in for the Play Billing library's QueryProductDetailsParams.Product builder.
package billing;

public final class ProductEntryBuilder {
    public String productId;
    public String productType;
}
