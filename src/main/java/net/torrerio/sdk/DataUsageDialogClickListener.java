/*
 * Handles a press on the data-usage dialog by storing the choice as false, declining, dismissing
 * the dialog and then finishing the activity.
 */
package net.torrerio.sdk;

import android.content.DialogInterface;

final class DataUsageDialogClickListener implements DialogInterface.OnClickListener {
    final DataUsageActivity activity;

    public DataUsageDialogClickListener(DataUsageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DataUsageActivity.saveDataUsageChoice(this.activity, false);
        DataUsageActivity.decline(this.activity);
        dialogInterface.dismiss();
        this.activity.finish();
    }
}
