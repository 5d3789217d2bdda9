/*
 * Handles clicks on a dialog button owned by a DialogAction whose b field holds the Activity and c
 * field holds the PushNotification. Mode 0 only dismisses the dialog and finishes the Activity.
 * Any other mode first sends a monitoring-mode broadcast to ModeReceiver if the SDK service runs
 * in this app, then closes in the same way.
 */
package app.data;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import net.torrerio.sdk.BroadcastSender;
import net.torrerio.sdk.ModeReceiver;
import net.torrerio.sdk.Utils;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Picks between plain closing (0) and broadcast-then-close (any other value).
     */
    public final int mode;
    public final DialogAction owner;

    public DialogClickListener(DialogAction dialogAction, int mode) {
        this.mode = mode;
        this.owner = dialogAction;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                dialog.dismiss();
                ((Activity) this.owner.b).finish();
                return;
            default:
                DialogAction action = this.owner;
                Context activity = (Activity) action.b;
                PushNotification pushNotification = (PushNotification) action.c;
                // When the service is not running no broadcast is sent, but the dialog still
                // closes.
                if (Utils.isSdkServiceRunningInApp(activity.getApplicationContext())) {
                    try {
                        Long timer = Long.valueOf(pushNotification.duration);
                        BroadcastSender broadcastSender = BroadcastSender.getInstance();
                        Context context1 = ((Activity) action.b).getApplicationContext();
                        String uploadUrl = pushNotification.uploadUrl;
                        long time = timer;
                        try {
                            // Carries the package name, the notification's upload URL and its
                            // duration as tracking_duration, plus a permission id. Send failures
                            // are printed, while earlier failures hit the outer catch silently;
                            // either way execution reaches the dismiss below.
                            Intent intent = BroadcastSender.createIntent(context1, ModeReceiver.class, "net.torrerio.sdk.ACTION_MONITORING_MODE");
                            intent.putExtra("package_name", context1.getPackageName());
                            intent.putExtra("upload_url", uploadUrl);
                            intent.putExtra("tracking_duration", time);
                            intent.putExtra("permission_id", Utils.getPermissionId(context1));
                            context1.sendBroadcast(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception ignore) {
                    }
                }
                // Dismissed before finishing so the dialog is closed while its Activity is still
                // alive.
                dialog.dismiss();
                ((Activity) action.b).finish();
                return;
        }
    }
}
