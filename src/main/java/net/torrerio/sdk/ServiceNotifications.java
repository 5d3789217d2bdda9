package net.torrerio.sdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/** The ongoing notification (id 654654) the SDK's services show while they run in the foreground. */
public final class ServiceNotifications {
    public static final int ID = 654654;
    private static final String CHANNEL = "torrerio_sdk";

    public static Notification buildNotification(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Network statistics", NotificationManager.IMPORTANCE_MIN));
            builder = new Notification.Builder(context, CHANNEL);
        } else {
            builder = new Notification.Builder(context);
        }
        return builder.setSmallIcon(android.R.drawable.stat_notify_sync)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText("Network statistics")
                .setOngoing(true)
                .build();
    }

    public static void dismissNotification(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(ID);
    }
}
