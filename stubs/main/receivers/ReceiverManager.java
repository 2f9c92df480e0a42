// Stand-in for the Play Billing library's broadcast manager: the receivers of purchase updates,
// from the Play Store (primary) and from ProxyBillingActivity (secondary).
package receivers;

import android.content.Context;

import billing.PurchasesUpdatedListener;
import billing.UpdatesReceiver;

public final class ReceiverManager {
    public final Context context;
    public final PurchasesUpdatedListener purchasesListener;
    public final UpdatesReceiver primaryReceiver;
    public final UpdatesReceiver secondaryReceiver;

    public ReceiverManager(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.purchasesListener = listener;
        primaryReceiver = new UpdatesReceiver(listener, UpdatesReceiver.PURCHASES_UPDATED);
        secondaryReceiver = new UpdatesReceiver(listener, UpdatesReceiver.LOCAL_PURCHASES_UPDATED);
        primaryReceiver.register(context);
        secondaryReceiver.register(context);
    }
}
