package app.data;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Layout from a 1 dp anchor at the centre. The 180 x 90 dp web view sits right of and below it, so
 * its top-left corner is at the centre. The 80 dp close image is centred over the anchor.
 */
public final class PromotionWebView extends ReportingWebView {
    public final RelativeLayout container;
    public final ImageView closeButton;

    public PromotionWebView(Activity activity, PushNotification message, Bitmap closeBitmap) {
        super(activity, message);
        container = new RelativeLayout(this.activity);
        container.setBackground(new ColorDrawable(0));
        View dummyView = new View(this.activity);
        dummyView.setId(View.generateViewId());
        android.widget.RelativeLayout.LayoutParams dummyViewParams = new android.widget.RelativeLayout.LayoutParams(TraceRouteManager.dpToPx(1, this.activity),TraceRouteManager.dpToPx(1, this.activity));
        // Rule 13 is CENTER_IN_PARENT.
        dummyViewParams.addRule(13);
        container.addView(dummyView, dummyViewParams);
        setOnTouchListener(new TouchDismissListener(this));
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        setPadding(0, 0, 0, 0);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        setBackgroundColor(0);
        // HTML is loaded with the launch URL as base, so relative links resolve against it. A null
        // launch URL loads nothing.
        if (this.message.getLaunchUrl() != null) {
            if (!TextUtils.isEmpty(this.message.customMsgBody)) {
                loadDataWithBaseURL(this.message.getLaunchUrl(), this.message.customMsgBody, "text/html", "UTF-8", (String)null);
            } else {

                this.loadUrl(this.message.getLaunchUrl());
            }
        }

        android.widget.RelativeLayout.LayoutParams webParams = new android.widget.RelativeLayout.LayoutParams(TraceRouteManager.dpToPx(180, this.activity),TraceRouteManager.dpToPx(90, this.activity));
        // Rules 1 and 3 are RIGHT_OF and BELOW the anchor.
        webParams.addRule(1, dummyView.getId());
        webParams.addRule(3, dummyView.getId());
        container.addView(this, webParams);
        closeButton = new ImageView(this.activity);
        // Without a bitmap the close image stays empty but remains clickable.
        if (closeBitmap != null) {
            closeButton.setImageBitmap(closeBitmap);
        }

        closeButton.setOnClickListener((View.OnClickListener)(new ActionClickListener(0, this)));
        android.widget.RelativeLayout.LayoutParams closeButtonParams = new android.widget.RelativeLayout.LayoutParams(TraceRouteManager.dpToPx(80, this.activity),TraceRouteManager.dpToPx(80, this.activity));
        closeButtonParams.addRule(13);
        container.addView(closeButton, closeButtonParams);
    }

    /**
     * Opens clickUrl. If no app can handle it and packageName is set but not installed, opens the
     * market page instead. Other exceptions are ignored, and the activity finishes in every case.
     */
    public static void openClickUrl(PromotionWebView promotion) {
        Activity activity = promotion.activity;
        PushNotification message = promotion.message;

        try {
            Intent openLink = new Intent("android.intent.action.VIEW", Uri.parse(message.clickUrl));
            // 268435456 is FLAG_ACTIVITY_NEW_TASK.
            openLink.addFlags(268435456);
            activity.startActivity(openLink);
        } catch (ActivityNotFoundException e) {
            // fall back to the store page when the target app is not installed
            if (!TextUtils.isEmpty(message.packageName) && activity.getPackageManager().getLaunchIntentForPackage(message.packageName) == null) {
                Intent marketLink = new Intent("android.intent.action.VIEW");
                marketLink.addFlags(268435456);
                marketLink.setData(Uri.parse("market://details?id=" + message.packageName));
                activity.startActivity(marketLink);
            }
        } catch (Exception e) {
        }

        activity.finish();
    }


}
