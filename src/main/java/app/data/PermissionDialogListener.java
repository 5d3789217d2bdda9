package app.data;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * The buttons of a confirm dialog: mode 1 (OK) starts the push's intentAction and reports 3,
 * mode 0 reports 4; both close the activity.
 */
public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final DialogAction action;
    public final int mode;

    public PermissionDialogListener(DialogAction action, int mode) {
        this.action = action;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Activity activity = (Activity) action.b;
        PushNotification message = (PushNotification) action.c;
        if (mode == 1) {
            try {
                activity.startActivity(new Intent(message.intentAction).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (Exception e) {
                // nothing on the device handles it
            }
        }
        TraceRouteManager.getInstance().runTest(activity, message.transactionId, mode == 1 ? 3 : 4, null);
        dialog.dismiss();
        activity.finish();
    }
}
