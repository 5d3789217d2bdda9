/*
 * Dialog button handler that, on click, stores a positive data-usage choice, marks the permission
 * as requested and then asks the parent activity for the given permissions.
 */
package net.torrerio.sdk;

import android.app.Activity;
import android.content.DialogInterface;

final class DataUsageClickListener implements DialogInterface.OnClickListener {

    final DataUsageActivity activity;
    final Activity parentActivity;
    final String[] permissions;
    final int requestCode;

    public DataUsageClickListener(DataUsageActivity outerClass, Activity ctx, String[] permissions2) {
        activity = outerClass;
        parentActivity = ctx;
        permissions = permissions2;
        // Fixed at 123 for every instance and passed unchanged to the permission request.
        requestCode = 123;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The choice and the requested flag are both stored before the permission request is
        // issued.
        DataUsageActivity.saveDataUsageChoice(activity, true);
        DataUsageActivity.markPermissionRequested(activity);
        DataUsageActivity.requestPermissionsFor(activity, parentActivity, permissions, requestCode);
    }
}
