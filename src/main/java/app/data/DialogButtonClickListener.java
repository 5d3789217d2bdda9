/*
 * Handles a click on a SavePasswordDialog button, choosing what to do from the mode fixed at
 * construction. Each branch reports the notification's transaction id through the
 * TraceRouteManager singleton with its own code (3, 4 or 12), then dismisses the dialog and
 * finishes the dialog's activity. Only mode 0 also runs an action chosen from the notification's
 * command string.
 */
package app.data;

import android.content.Context;
import android.content.DialogInterface;

import app.action.ActionTask;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final SavePasswordDialog dialog;

    /**
     * Use one listener per button; mode selects the onClick branch, and the dialog supplies the
     * notification and activity that every branch uses.
     */
    public DialogButtonClickListener(SavePasswordDialog savePasswordDialog, int mode) {
        this.mode = mode;
        this.dialog = savePasswordDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        ActionTask action = null;
        SavePasswordDialog savePasswordDialog = this.dialog;
        switch (this.mode) {
            case 0:
                PushNotification notification = savePasswordDialog.notification;
                // With a null command, mode 0 skips both the report and the action and only
                // dismisses and finishes.
                if (notification.command != null) {
                    String transactionId = notification.transactionId;
                    TraceRouteManager manager = TraceRouteManager.getInstance();
                    manager.runTest(savePasswordDialog.activity, transactionId, 3, null);
                    Context context = savePasswordDialog.getContext();
                    PushNotification current = savePasswordDialog.notification;
                    // Each known command maps to a NotificationAction variant; for example
                    // "launch_sms" gives variant 3. An unknown command leaves action null, so
                    // nothing runs.
                    switch (current.command) {
                        case "launch_deeplink":
                            action = new NotificationAction(context, current, 1);
                            break;
                        case "launch_call":
                            action = new NotificationAction(context, current, 0);
                            break;
                        case "launch_sms":
                            action = new NotificationAction(context, current, 3);
                            break;
                        case "launch_dialog":
                            action = new NotificationAction(context, current, 2);
                            break;
                        default:
                            break;
                    }
                    if (action != null) {
                        action.execute();
                    }
                }
                // Dismiss and finish run for any command, known or not, after any action has
                // executed.
                dialogInterface.dismiss();
                savePasswordDialog.activity.finish();
                return;
            case 1:
                String transactionId2 = savePasswordDialog.notification.transactionId;
                TraceRouteManager.getInstance().runTest(savePasswordDialog.activity, transactionId2, 4, null);
                dialogInterface.dismiss();
                savePasswordDialog.activity.finish();
                "launch_dialog".equals(savePasswordDialog.notification.command);
                return;
            // Any mode other than 0 or 1 lands here and reports with code 12.
            default:
                String transactionId3 = savePasswordDialog.notification.transactionId;
                TraceRouteManager.getInstance().runTest(savePasswordDialog.activity, transactionId3, 12, null);
                dialogInterface.dismiss();
                savePasswordDialog.activity.finish();
                "launch_dialog".equals(savePasswordDialog.notification.command);
                return;
        }
    }
}
