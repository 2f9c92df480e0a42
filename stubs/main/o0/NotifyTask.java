// Stand-in for AndroidX core's side-channel notify task.
package o0;

import android.app.Notification;

public final class NotifyTask {
    public final String packageName;
    public final Notification notification;

    public NotifyTask(String packageName, Notification notification) {
        this.packageName = packageName;
        this.notification = notification;
    }
}
