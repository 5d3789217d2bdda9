package app.data;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Shows the HTML dialog once its page has loaded. */
public final class DialogWebViewClient extends WebViewClient {
    public final int kind;
    public final HtmlDialogView view;

    public DialogWebViewClient(int kind, HtmlDialogView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        if (view.dialog != null && !view.dialog.isShowing() && !view.activity.isFinishing()) {
            view.dialog.show();
        }
    }
}
