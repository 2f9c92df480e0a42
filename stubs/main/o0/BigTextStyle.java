// Stand-in for AndroidX core's NotificationCompat.BigTextStyle.
package o0;

public final class BigTextStyle {
    public CharSequence bigText;
}
