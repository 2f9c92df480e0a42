// Stand-in for the Play Billing library's BillingFlowParams.
package flow;

import java.util.List;

public final class st_buyIntent {
    public boolean singlePackage;
    public String accountId;
    public String profileId;
    public Object updateParams;
    public List skuDetailsList;
    public boolean offerPersonalized;
    public List productParamsList;
}
