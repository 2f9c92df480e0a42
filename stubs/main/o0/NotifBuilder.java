// Stand-in for AndroidX core's NotificationCompat.Builder: builds a platform Notification on the
// given channel.
package o0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public final class NotifBuilder {
    static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public int priority;
    public PendingIntent contentIntent;
    private BigTextStyle style;
    private final Context context;
    private final String channelId;
    private Notification.Builder builder;

    public NotifBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    // Texts longer than the limit are cut to it.
    public static CharSequence limitLength(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH)
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        return text;
    }

    public void setStyle(BigTextStyle style) {
        this.style = style;
    }

    // Hands what was set on to the platform builder.
    public void prepareBuild() {
        builder = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setPriority(priority);
        if (style != null)
            builder.setStyle(new Notification.BigTextStyle().bigText(style.bigText));
    }

    /**
     * Throws NullPointerException unless prepareBuild ran first, unlike
     * NotificationCompat.Builder.build, which needs no earlier call.
     */
    public Notification build() {
        return builder.build();
    }
}
