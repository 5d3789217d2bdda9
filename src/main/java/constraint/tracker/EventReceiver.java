package constraint.tracker;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.data.AbstractPushHandler;
import app.data.ImageConverter;
import app.data.PushNotification;
import app.data.PushNotificationHandler;
import app.data.DialogPushHandler;

import net.torrerio.sdk.TaskLauncher;

import app.action.ActionTask;

/**
 * One receiver class serving many uses; kind picks the onReceive branch and target must be of the
 * type that branch casts to.
 */
public final class EventReceiver extends BroadcastReceiver {
    // Selects which behaviour onReceive runs for this instance.
    public final int kind;
    public Object target;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Kinds 2, 4 and 5 are the push receivers and 11 runs an ActionTask; the libraries' receivers
        // merged into this class wait in pending/constraint/tracker/EventReceiver.java.
        switch (this.kind) {
            case 2:
                ((NotificationManager)context.getSystemService("notification")).cancel(199);
                // Every path unregisters this receiver, so an instance handles at most one
                // broadcast.
                if (intent != null && intent.getExtras() != null) {
                    // The delete action reports 4 and the ok action reports 3; any other action
                    // only unregisters.
                    if ("vlx_delete_intent".equals(intent.getAction())) {
                        DialogPushHandler pushNotificationHandler2 = (DialogPushHandler) this.target;
                        ((TaskLauncher) pushNotificationHandler2.d).startIndexedTask(null, 4);
                    } else if ("vlx_ok_intent".equals(intent.getAction()) && intent.getExtras() != null) {
                        DialogPushHandler pushNotificationHandler2 = (DialogPushHandler) this.target;
                        ((TaskLauncher) pushNotificationHandler2.d).startIndexedTask(null, 3);
                        // Runs after the listener has been told 3.
                        pushNotificationHandler2.finishAction();
                    }

                    context.unregisterReceiver(this);
                } else {
                    context.unregisterReceiver(this);
                }

                return;
            case 4:
                // Same one-shot rule as kind 2, minus the notification cancel.
                if (intent != null && intent.getExtras() != null) {
                    if ("vlx_delete_intent".equals(intent.getAction())) {
                        AbstractPushHandler abstractPushHandler = (AbstractPushHandler) this.target;
                        ((TaskLauncher) abstractPushHandler.d).startIndexedTask(null, 4);
                    } else if ("vlx_ok_intent".equals(intent.getAction()) && intent.getExtras() != null) {
                        AbstractPushHandler abstractPushHandler = (AbstractPushHandler) this.target;
                        ((TaskLauncher) abstractPushHandler.d).startIndexedTask(null, 3);
                        abstractPushHandler.finishAction();
                    }

                    context.unregisterReceiver(this);
                } else {
                    context.unregisterReceiver(this);
                }

                return;
            case 5:
                if (intent != null && intent.getExtras() != null) {
                    // Read before the action is checked but used only on the ok path, which needs
                    // this extra present.
                    PushNotification pushNotification = (PushNotification) intent.getExtras().getParcelable("push_notification");
                    if ("vlx_delete_intent".equals(intent.getAction())) {
                        PushNotificationHandler pushNotificationHandler = (PushNotificationHandler) this.target;
                        ((TaskLauncher) pushNotificationHandler.d).startIndexedTask(null, 4);
                    } else if ("vlx_ok_intent".equals(intent.getAction()) && intent.getExtras() != null) {
                        PushNotificationHandler pushNotificationHandler = (PushNotificationHandler) this.target;

                        ((TaskLauncher) pushNotificationHandler.d).startIndexedTask(null, 3);
                        (new ImageConverter(context, pushNotification, pushNotification.getLaunchUrl(), pushNotificationHandler)).startConversion();
                    }
                }

                // Unregisters even for a null intent or missing extras.
                context.unregisterReceiver(this);
                return;
            case 11:
                ((ActionTask) target).execute();
                return;
            }
    }

    /**
     * kind and target must agree; a mismatched pair fails with ClassCastException on the first
     * broadcast.
     */
    public EventReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}