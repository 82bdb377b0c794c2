/*
 * Wraps a Context to build and post notifications with NotificationCompat on the channel
 * CHANNEL_ID, which the constructor registers on Android 8 and later. The setters store options in
 * fields that sendNotification copies into each builder. Nothing clears them after sending, so an
 * instance reuses them for every later notification until they are set again.
 */
package com.quasanix.common.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * Posts the app's notifications on one channel; the setters apply to the next one sent.
 */
public class NotificationUtils extends ContextWrapper {
    public static final String CHANNEL_ID = "default";
    public static final String CHANNEL_NAME = "消息通知";

    /**
     * Fetched once in the constructor and used both to post and to cancel.
     */
    private final NotificationManager manager;
    private boolean ongoing;
    private PendingIntent contentIntent;
    private String ticker;
    private Uri sound;
    /**
     * On Android 8 and later the channel's high importance governs instead of this value.
     */
    private int priority = NotificationCompat.PRIORITY_DEFAULT;
    private long[] vibrate;
    /**
     * 0 means unset; see the check in sendNotification.
     */
    private long when;

    public NotificationUtils(Context base) {
        super(base);
        manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Channels exist only from Android 8, and registering the same id again does not make a
        // second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH));
        }
    }

    public NotificationUtils setOngoing(boolean ongoing) {
        this.ongoing = ongoing;
        return this;
    }

    public NotificationUtils setContentIntent(PendingIntent contentIntent) {
        this.contentIntent = contentIntent;
        return this;
    }

    public NotificationUtils setTicker(String ticker) {
        this.ticker = ticker;
        return this;
    }

    public NotificationUtils setSound(Uri sound) {
        this.sound = sound;
        return this;
    }

    public NotificationUtils setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public NotificationUtils setVibrate(long[] vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    public NotificationUtils setWhen(long when) {
        this.when = when;
        return this;
    }

    public void sendNotification(int id, String title, String content, int icon) {
        // setAutoCancel dismisses the notification when it is tapped. Before Android 8 the channel
        // id is ignored.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setOngoing(ongoing)
                .setContentIntent(contentIntent)
                .setTicker(ticker)
                .setSound(sound)
                .setPriority(priority)
                .setVibrate(vibrate);
        // With no time set, the builder keeps its own default timestamp.
        if (when != 0) {
            builder.setWhen(when);
        }
        // Posting with an id that is still shown replaces that notification.
        manager.notify(id, builder.build());
    }

    /**
     * Removes every notification the app has posted.
     */
    public void clearNotification() {
        manager.cancelAll();
    }
}
