package app.data;

import android.view.MotionEvent;
import android.view.View;

/** Leaves the promotion page's touches to the page itself. */
public final class TouchDismissListener implements View.OnTouchListener {
    public final PromotionWebView view;

    public TouchDismissListener(PromotionWebView view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
