package app.data;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Action 0 finishes the dialog's activity and 1 handles a push notification. Any other action
 * completes its payload with TRUE. The payload type must match the action, or the cast throws.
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
                ((Activity)((DialogAction)this.payload).activity).finish();
                return;
            }
            case 1: {
                final PushNotificationHandler2 pushNotificationHandler2 = (PushNotificationHandler2)this.payload;
                // With the OK action enabled, the notification is sent in a "vlx_ok_intent" Intent
                // through the created handler. Otherwise the action just finishes.
                if (((PushNotification)pushNotificationHandler2.notification).okActionEnabled) {
                    final Intent intent = new Intent("vlx_ok_intent");
                    intent.putExtra("push_notification", (PushNotification)pushNotificationHandler2.notification);
                    pushNotificationHandler2.createHandler(pushNotificationHandler2.receiver2, (Context)pushNotificationHandler2.context, intent, null, (PushNotification)pushNotificationHandler2.notification).dispatch();
                } else {
                    pushNotificationHandler2.finishAction();
                }
                return;
            }
            case 2: {
                ((H1)this.payload).c(Boolean.TRUE);
                return;
            }
            // Reached for every action other than 0, 1 and 2.
            default: {
                ((B2_2)this.payload).c(Boolean.TRUE);
                return;
            }
        }
    }
}
