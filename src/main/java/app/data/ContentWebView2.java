/*
 * WebView that shows a push notification's content with JavaScript and script-opened windows
 * enabled. If customMsgBody is non-empty, it loads that as HTML with the launch URL as the base.
 * Otherwise it loads the launch URL. It then installs a WebViewClientImpl carrying the
 * notification's thirdPartyKey.
 */
package app.data;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class ContentWebView2 extends ReportingWebView {

    public static final int FLAG_NONE = 0;
    public final FrameLayout container;
    public ImageView imageView;

    static {
        // Runs once, when the class is loaded.
        AppDataUtils.toVlxTag("WebViewView");
    }

    public ContentWebView2(Activity activity, PushNotification pushNotification, FrameLayout view) {
        super(activity, pushNotification);

        this.container = view;

        PushNotification context = this.message;
        try {
            getSettings().setJavaScriptEnabled(true);
            getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

            // Starts invisible, and nothing in this class makes it visible again.
            setVisibility(View.INVISIBLE);

            if (!TextUtils.isEmpty(context.customMsgBody)) {
                loadDataWithBaseURL(context.getLaunchUrl(), context.customMsgBody, "text/html", "UTF-8", null);
            } else {
                loadUrl(context.getLaunchUrl());
            }
            String thirdPartyKey = context.thirdPartyKey;
            setWebViewClient(new WebViewClientImpl(ContentWebView2.this, ContentWebView2.this, thirdPartyKey));
        } catch (Exception e) {
            // Any failure during setup closes the hosting activity instead of leaving a
            // half-configured view.
            this.activity.finish();
        }
    }
}
