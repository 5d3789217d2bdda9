package app.data;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;

/**
 * The notification (id 199) of a push: its title and message, its picture when one came. A tap and
 * OK send the given intent (a broadcast when it names no component, else an activity), dismissing
 * sends "vlx_delete_intent"; the receiver given is registered for both broadcasts.
 */
public final class PushNotificationView {
    public final BroadcastReceiver receiver;
    public final Context context;
    public final Intent intent;
    public final Bitmap image;
    public final PushNotification notification;

    public PushNotificationView(BroadcastReceiver receiver, Context context, Intent intent, Bitmap image,
                                PushNotification notification) {
        this.receiver = receiver;
        this.context = context.getApplicationContext();
        this.intent = intent;
        this.image = image;
        this.notification = notification;
    }

    public void show() {
        String packageName = context.getPackageName();
        IntentFilter filter = new IntentFilter("vlx_ok_intent");
        filter.addAction("vlx_delete_intent");
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent open = intent.getComponent() == null
                ? PendingIntent.getBroadcast(context, 1, intent.setPackage(packageName), flags)
                : PendingIntent.getActivity(context, 1, intent, flags);
        Intent delete = new Intent("vlx_delete_intent").setPackage(packageName).putExtra("push_notification", notification);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel("vlx", "Messages", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, "vlx");
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(notification.title)
                .setContentText(notification.message)
                .setAutoCancel(true)
                .setContentIntent(open)
                .setDeleteIntent(PendingIntent.getBroadcast(context, 2, delete, flags))
                .addAction(0, context.getString(android.R.string.ok), open);
        if (image != null) {
            builder.setLargeIcon(image).setStyle(new Notification.BigPictureStyle().bigPicture(image));
        }
        manager.notify(199, builder.build());
    }
}
