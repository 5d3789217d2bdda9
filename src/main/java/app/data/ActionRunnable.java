/*
 * Runs a deferred UI step chosen by the integer at construction, casting the untyped payload to
 * the class that step expects; any integer other than 0 or 1 makes run() a no-op.
 */
package app.data;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Action 0 finishes the dialog's activity and 1 handles a push notification. The payload type must
 * match the action, or the cast throws.
 */
public final class ActionRunnable implements Runnable
{
    public final int action;
    public final Object payload;
    
    public ActionRunnable(final int action, final Object payload) {
        this.action = action;
        this.payload = payload;
    }
    
    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                ((Activity)((DialogAction)this.payload).b).finish();
                return;
            }
            case 1: {
                final DialogPushHandler pushNotificationHandler2 = (DialogPushHandler)this.payload;
                // When the notification's OK action is enabled, an Intent carrying the
                // notification under "push_notification" goes to c(...), and the object it returns
                // is shown. Otherwise finishAction() runs and nothing is shown.
                if (((PushNotification)pushNotificationHandler2.c).okActionEnabled) {
                    final Intent intent = new Intent("vlx_ok_intent");
                    intent.putExtra("push_notification", (PushNotification)pushNotificationHandler2.c);
                    pushNotificationHandler2.c(pushNotificationHandler2.receiver2, (Context)pushNotificationHandler2.b, intent, null, (PushNotification)pushNotificationHandler2.c).show();
                } else {
                    pushNotificationHandler2.finishAction();
                }
                return;
            }
        }
    }
}
