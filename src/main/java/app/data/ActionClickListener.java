package app.data;

import android.view.View;

/** A click on the promotion's image opens its link. */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final PromotionWebView view;

    public ActionClickListener(int kind, PromotionWebView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        PromotionWebView.openClickUrl(view);
    }
}
