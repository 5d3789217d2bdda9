/*
 * An activity with no visible UI that runs the action carried by a tapped push notification. On
 * both creation and re-delivery it reads the PushNotification extra, asks
 * CommandUtils.createCommand for an ActionBase, runs its f() when one is returned, and then
 * finishes.
 */
package net.torrerio.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.data.ActionBase;
import app.data.CommandUtils;
import app.data.PushNotification;

public final class NotificationOpenedReceiver extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        if (intent != null && intent.getExtras() != null) {
            PushNotification pushNotification = intent.getExtras().getParcelable("push_notification_from_pending_intent");
            ActionBase it = CommandUtils.createCommand(this, pushNotification);
            if (it != null) {
               it.f();
            }
        }

        // finish runs even when there are no extras, so the activity never stays open.
        finish();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent.getExtras() != null) {
            PushNotification pushNotification = intent.getExtras().getParcelable("push_notification_from_pending_intent");
            ActionBase it = CommandUtils.createCommand(this, pushNotification);
            if (it != null) {
                it.f();
            }
        }

        finish();
    }
}
