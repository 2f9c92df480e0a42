/*
 * Turns a received broadcast into one posted notification. The intent's channel_id, title and body
 * extras fill a NotifBuilder, and tapping the built notification opens the Engine activity. The
 * notification is either handed to the manager's side channel or posted directly under id 1, so
 * each broadcast replaces the previous one.
 */
package org.libsdl.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.teltevio.yohan.Engine;
import com.teltevio.yohan.darklens.R;

import o0.NotifyTask;
import o0.NotifManager;
import o0.BigTextStyle;
import o0.NotifBuilder;

public class NotificationPublisher extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // MAIN plus LAUNCHER makes the tap start Engine the way the home-screen icon does.
        Intent notificationIntent = new Intent(context, Engine.class);
        notificationIntent.setAction(Intent.ACTION_MAIN);
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        int iconId = R.mipmap.ic_launcher;
        // Any SecurityException while building or posting is swallowed, so the broadcast then ends
        // with no notification and no error.
        try {
            Notification notification;

            NotifManager notificationManager = new NotifManager(context);
            String channelId = intent.getStringExtra("channel_id");
            NotifBuilder builder =  new NotifBuilder(context,channelId);

            builder.notification.icon = iconId;
            builder.contentTitle = NotifBuilder.limitLength(intent.getStringExtra("title"));
            builder.contentText = NotifBuilder.limitLength(intent.getStringExtra("body"));
            BigTextStyle bigText = new BigTextStyle();
            // The expanded style repeats the same body text, so long messages stay readable when
            // expanded.
            bigText.bigText = NotifBuilder.limitLength(intent.getStringExtra("body"));
            builder.setStyle(bigText);
            builder.priority = Notification.PRIORITY_DEFAULT;
            // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
            builder.contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
            builder.prepareBuild();
            notification = builder.build();
            Bundle extras = notification.extras;
            // Both branches use a null tag and id 1, so the side-channel path also clears any
            // notification posted directly earlier.
            if (extras!=null && extras.getBoolean("android.support.useSideChannel")) {
                notificationManager.sendToSideChannel(new NotifyTask(context.getPackageName(),notification));
                notificationManager.notificationManager.cancel(null,1);
            } else {
                notificationManager.notificationManager.notify(null, 1, notification);
            }
        } catch (SecurityException e) {
        }
    }

}
