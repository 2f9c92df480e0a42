/*
 * Sends NotificationPublisher two broadcasts and checks the single notification they leave: its
 * channel, title, text and big text, launcher icon, default priority and the Engine it opens when
 * tapped.
 */
package org.libsdl.app;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.teltevio.yohan.Engine;
import com.teltevio.yohan.darklens.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationPublisherTest {
    private final Application application = RuntimeEnvironment.getApplication();

    private void broadcast(String title, String body) {
        // An explicit intent to the receiver, carrying the channel id, title and body as extras.
        application.sendBroadcast(new Intent(application, NotificationPublisher.class)
                .putExtra("channel_id", "reminders").putExtra("title", title).putExtra("body", body));
        // The receiver runs only when the looper is idled.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void broadcastPostsOneNotificationThatOpensEngine() {
        NotificationManager manager = application.getSystemService(NotificationManager.class);
        broadcast("First", "first body");
        broadcast("Your lives are full", "Come back and play.");

        // Both posts use id 1 with no tag, so the second replaces the first and only its text
        // remains.
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getNotification(null, 1);
        assertEquals("reminders", notification.getChannelId());
        assertEquals("Your lives are full", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Come back and play.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The body is also the big text, so a long body shows in full when expanded.
        assertEquals("Come back and play.", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals(R.mipmap.ic_launcher, notification.getSmallIcon().getResId());
        assertEquals(Notification.PRIORITY_DEFAULT, notification.priority);
        assertEquals(Engine.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
