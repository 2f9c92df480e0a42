// Stand-in for the Play Billing library's ProductDetailsResponseListener.
package billing;

import java.util.ArrayList;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(Outcome result, ArrayList productDetails);
}
