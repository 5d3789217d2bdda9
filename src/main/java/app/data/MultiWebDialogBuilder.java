package app.data;

import android.app.Activity;

/** The HTML dialog of a push: its web view and OK; closing it closes the activity. */
public final class MultiWebDialogBuilder extends BaseDialogBuilder {
    public MultiWebDialogBuilder(Activity activity, ReportingWebView view, PushNotification message) {
        super(activity, view, message);
    }

    @Override
    public void setupViews() {
        this.setView(this.state);
        this.setPositiveButton(android.R.string.ok, null);
        this.setOnDismissListener(dialog -> this.activity.finish());
    }
}
