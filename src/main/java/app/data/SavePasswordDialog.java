package app.data;

import android.app.Activity;

import net.torrerio.sdk.R;

public final class SavePasswordDialog extends BaseDialogBuilder {
    public SavePasswordDialog(Activity activity, ReportingWebView dialogView, PushNotification message) {
        super(activity, dialogView, message);
    }

    /**
     * OK is always added. Cancel and "not now" appear only when the config enables them. Not
     * cancelable, so back or outside touches cannot close it.
     */
    @Override
    public final void setupViews() {
        this.setView(this.state);
        this.setCancelable(false);
        this.setPositiveButton(android.R.string.ok, new DialogButtonClickListener(this, 0));
        if (this.notification.cancelActive) {
            this.setNegativeButton(android.R.string.cancel, new DialogButtonClickListener(this, 1));
        }

        if (this.notification.enableReminder) {
            this.setNeutralButton(R.string.vlx_save_password_notnow, new DialogButtonClickListener(this, 2));
        }

    }
}
