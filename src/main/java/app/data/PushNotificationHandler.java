package app.data;

import android.content.Context;
import android.content.Intent;

import net.torrerio.sdk.NotificationOpenedReceiver;

/**
 * The command of an image push: its notification with the picture (OK and dismissing reported when
 * rich), or with convertFlag its page as a promotion. A tap on a plain notification comes back
 * through NotificationOpenedReceiver with nothing left to download; finishing opens the launch URL,
 * or the store page of packageName when that app is missing.
 */
public final class PushNotificationHandler extends AbstractPushHandler {
    public PushNotificationHandler(Context context, PushNotification message) {
        super(context, message);
    }

    @Override
    public Intent createFallbackIntent() {
        PushNotification message = (PushNotification) this.c;
        message.convertOnly = "1";
        return new Intent((Context) this.b, NotificationOpenedReceiver.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("push_notification_from_pending_intent", message);
    }

    @Override
    public void finishAction() {
        PushNotification message = (PushNotification) this.c;
        new IntentLauncher((Context) this.b, message.getLaunchUrl(), 0, message.packageName).d();
    }
}
