/*
 * Alert dialog builder base that keeps an activity, a web view and a notification for subclasses
 * to build the dialog from.
 */
package app.data;

import android.app.Activity;
import android.app.AlertDialog;

public abstract class BaseDialogBuilder extends AlertDialog.Builder {

    public final Activity activity;

    public final ReportingWebView state;

    public final PushNotification notification;

    public BaseDialogBuilder(Activity activity, ReportingWebView state, PushNotification notification) {
        super(activity);
        this.activity = activity;
        this.state = state;
        this.notification = notification;
        // setupViews runs inside the constructor, after these three fields are set but before any
        // subclass field initializers run.
        this.setupViews();
    }

    public abstract void setupViews();
}
