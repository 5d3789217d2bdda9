/*
 * Web view that shows a push-notification dialog. The constructor enables JavaScript, makes the
 * background transparent, turns off zoom, file access and geolocation, then loads the message's
 * launch URL. For the launch_html_dialog command it renders the message body inline; otherwise it
 * loads the URL itself.
 */
package app.data;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

public final class HtmlDialogView extends ReportingWebView {

    public AlertDialog dialog;

    public HtmlDialogView(Activity activity, PushNotification dialogConfiguration) {
        super(activity, dialogConfiguration);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        setBackgroundColor(0);
        getSettings().setSupportZoom(false);
        getSettings().setAllowFileAccess(false);
        getSettings().setGeolocationEnabled(false);
        // 2 is View.LAYER_TYPE_HARDWARE.
        setLayerType(2, null);
        setWebViewClient(new DialogWebViewClient(0, this));
        PushNotification dialogMessage = this.message;
        // A null launch URL loads nothing and keeps the activity open; an empty one finishes the
        // activity.
        if (dialogMessage.getLaunchUrl() != null) {
            if (!TextUtils.isEmpty(dialogMessage.getLaunchUrl())) {
                if ("launch_html_dialog".equals(dialogMessage.command)) {
                    // The launch URL becomes the base for resolving relative links inside
                    // customMsgBody.
                    loadDataWithBaseURL(dialogMessage.getLaunchUrl(), dialogMessage.customMsgBody, "text/html", "UTF-8", null);
                } else {
                    loadUrl(dialogMessage.getLaunchUrl());
                }
            } else {
                this.activity.finish();
            }
        }
    }
}
