package app.data;

import android.content.DialogInterface;

import app.core.DialogHolder;

/** Reports a push dialog as shown (11) when it appears. */
public final class AlertDialogShowListener implements DialogInterface.OnShowListener {
    public final DialogHolder holder;
    public final ReportingWebView view;

    public AlertDialogShowListener(DialogHolder holder, ReportingWebView view) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        TraceRouteManager.getInstance().runTest(view.activity, ((PushNotification) holder.action).transactionId, 11, null);
    }
}
