/*
 * Builds the notification for the location foreground service, titled with the app's label and
 * shown with a system location icon.
 */
package com.dorbefen.locationmanager.internal;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/** Notification of the location foreground service that runs expedited work. */
public final class ForegroundNotification {
    public static final String CHANNEL_ID = "TSLocationManager";

    public static Notification build(Context context) {
        CharSequence title = context.getApplicationInfo().loadLabel(context.getPackageManager());
        Notification.Builder builder;
        // Android O and later need a channel. Creating one that already exists only updates its
        // name, so each call can create it again. Older versions use the builder without a
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        // Marked ongoing, so the user cannot swipe it away.
        return builder.setSmallIcon(android.R.drawable.ic_menu_mylocation)
                .setContentTitle(title)
                .setOngoing(true)
                .build();
    }
}
