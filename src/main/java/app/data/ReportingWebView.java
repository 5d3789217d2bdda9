package app.data;

import android.app.Activity;
import android.webkit.WebView;

/** The web view of a push screen, with the activity that hosts it and its push. */
public class ReportingWebView extends WebView {
    public final Activity activity;
    public final PushNotification message;

    public ReportingWebView(Activity activity, PushNotification message) {
        super(activity);
        this.activity = activity;
        this.message = message;
    }
}
