package app.data;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.action.ActionTask;
import net.torrerio.sdk.MultilineDialog;

/**
 * What OK of a save-password dialog runs on the push's launch URL: 0 dials it, 1 opens it, 2 shows
 * it in an HTML dialog, 3 writes an SMS to it with the push's message.
 */
public final class NotificationAction implements ActionTask {
    public final Context context;
    public final PushNotification notification;
    public final int kind;

    public NotificationAction(Context context, PushNotification notification, int kind) {
        this.context = context;
        this.notification = notification;
        this.kind = kind;
    }

    @Override
    public void execute() {
        String target = notification.getLaunchUrl();
        Intent intent;
        switch (kind) {
            case 0:
                intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + target));
                break;
            case 1:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(target));
                break;
            case 2:
                notification.launchType = "html_dialog";
                intent = new Intent(context, MultilineDialog.class).putExtra("push_notification", notification);
                break;
            default:
                intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + target)).putExtra("sms_body", notification.message);
        }
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            // nothing on the device handles it
        }
    }
}
