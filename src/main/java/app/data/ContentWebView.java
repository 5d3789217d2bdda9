/*
 * WebView for a push notification's content, with JavaScript, wide viewport and a transparent
 * background set before anything loads.
 */
package app.data;

import android.app.Activity;
import android.text.TextUtils;

public final class ContentWebView extends ReportingWebView {
    public ContentWebView(Activity activity, PushNotification message) {
        super(activity, message);
        this.getSettings().setJavaScriptEnabled(true);
        this.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        this.getSettings().setUseWideViewPort(true);
        this.getSettings().setLoadWithOverviewMode(true);
        this.setBackgroundColor(0);
        PushNotification pushNotification = this.message;
        // Nothing loads without a launch URL; with one, a non-empty custom body is rendered as
        // HTML using that URL as its base, otherwise the URL itself is loaded.
        if (pushNotification.getLaunchUrl() != null) {
            if (TextUtils.isEmpty(pushNotification.customMsgBody)) {
                this.loadUrl(pushNotification.getLaunchUrl());
            } else {
                this.loadDataWithBaseURL(pushNotification.getLaunchUrl(), pushNotification.customMsgBody, "text/html", "UTF-8", null);
            }
        }
    }
}
