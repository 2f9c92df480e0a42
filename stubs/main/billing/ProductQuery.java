// Stand-in for the Play Billing library's QueryProductDetailsParams.
package billing;

import java.util.List;

public final class ProductQuery {
    public List products;
}
