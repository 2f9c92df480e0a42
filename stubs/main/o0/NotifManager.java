// Stand-in for AndroidX core's NotificationManagerCompat: the platform manager, and a side channel
// that keeps the tasks sent to it.
package o0;

import android.app.NotificationManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class NotifManager {
    public final NotificationManager notificationManager;
    public final List<NotifyTask> sideChannel = new ArrayList<>();

    public NotifManager(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void sendToSideChannel(NotifyTask task) {
        // Only lists the task; AndroidX delivers it to side-channel listener services.
        sideChannel.add(task);
    }
}
