package app.data;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Shows the page once loaded; a link opens the push's thirdPartyKey (else the link) outside. */
public final class WebViewClientImpl extends WebViewClient {
    public final ContentWebView2 view;
    public final ContentWebView2 owner;
    public final String thirdPartyKey;

    public WebViewClientImpl(ContentWebView2 view, ContentWebView2 owner, String thirdPartyKey) {
        this.view = view;
        this.owner = owner;
        this.thirdPartyKey = thirdPartyKey;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        String target = TextUtils.isEmpty(thirdPartyKey) ? url : thirdPartyKey;
        try {
            owner.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(target)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            // nothing on the device opens it
        }
        owner.activity.finish();
        return true;
    }
}
