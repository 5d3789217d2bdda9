/*
 * Shows a push notification as a small floating window sized from the screen's density-independent
 * dimensions: a centered icon, a WebView placed to its lower right, and an automatic dismissal
 * after the notification's wait time. Tapping the icon opens the notification's link, or the store
 * page when that fails, and then finishes. When the activity stops while the screen is
 * interactive, an offer-status report for the transaction id runs on a one-off background thread.
 */
package net.torrerio.sdk;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.data.AppDataUtils;
import app.data.PushNotification;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VLagDialog extends Activity {

    /**
     * Fixed to 0 in the static block, which also calls toVlxTag once when the class loads.
     */
    public static final int NONE;

    static {
        NONE = 0;
        AppDataUtils.toVlxTag("VLagDialog");
    }

    private PushNotification pushNotification;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFinishOnTouchOutside(false);
        Intent intent = getIntent();
        // Every later step reads from this object: the icon path, launch URL, custom body, wait
        // time, links and transaction id.
        pushNotification = intent.getParcelableExtra("push_notification");
        if (!Utils.hasWebViewEnabled(getApplicationContext())) {
            // Without WebView support the activity finishes at once. onStop still reports offer
            // status if a notification was delivered.
            finish();
        } else {
            String fileString = pushNotification.iconCachePath;
            BitmapFactory.Options bfOptions=new BitmapFactory.Options();
            bfOptions.inPreferredConfig= Bitmap.Config.ARGB_8888;
            // decodeFile returns null for a missing or unreadable file. The ImageView is then left
            // empty but stays clickable.
            Bitmap bitmap = BitmapFactory.decodeFile(fileString, bfOptions);
            double widthModifier = 0f;
            double heightModifier = 0f;

            // requestWindowFeature has to be called before setContentView, which comes later in
            // this method.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setGravity(Gravity.CENTER);

            WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);
            int screenWidth;
            int screenHeight;

            int deviceWidth = displayMetrics.widthPixels;
            int deviceHeight = displayMetrics.heightPixels;

            // Normalizes for orientation, so screenWidth is always the shorter side and
            // screenHeight the longer one.
            if (deviceWidth < deviceHeight) {
                screenWidth = deviceWidth;
                screenHeight = deviceHeight;
            } else {
                screenWidth = deviceHeight;
                screenHeight = deviceWidth;
            }
            // The short side in dp picks the width factor: 480 or less gives full width, 800 or
            // more gives half, and values between are linear. Example: 600 dp gives
            // (200/320)*0.5+0.5 = 0.8125, so 1200 px at density 2 becomes 975 px.
            int smallerDimen = (int) (screenWidth / displayMetrics.density);
            if (smallerDimen <= 480) {
                widthModifier = 1.0d;
            } else if (smallerDimen >= 800) {
                widthModifier = 0.5d;
            } else {
                widthModifier = ((800d - smallerDimen) / 320d) * 0.5d + 0.5d;
            }
            screenWidth = Math.min((int) (screenWidth * widthModifier), deviceWidth);

            // The long side in dp uses the 800 to 1280 range in the same way. Example: 1000 dp
            // gives (280/480)*0.5+0.5, about 0.79 of the long side.
            int biggerDimen = (int) (screenHeight / displayMetrics.density);
            if (biggerDimen <= 800) {
                heightModifier = 1.0d;
            } else if (biggerDimen >= 1280) {
                heightModifier = 0.5d;
            } else {
                heightModifier = ((1280d - biggerDimen) / 480d) * 0.5d + 0.5d;
            }
            screenHeight = Math.min((int) (screenHeight * heightModifier), displayMetrics.heightPixels);
            getWindow().setLayout(screenWidth, screenHeight);

            RelativeLayout mainView = new RelativeLayout(this);
            mainView.setLayoutParams(new RelativeLayout.LayoutParams(toPixels(240),toPixels(240)));
            mainView.setBackground(new ColorDrawable(Color.TRANSPARENT));

            RelativeLayout extFrame = new RelativeLayout(this);
            extFrame.setBackground(new ColorDrawable(Color.TRANSPARENT));

            // A 1 dp invisible view at the center serves as an anchor. Placing the WebView right
            // of and below it puts the WebView's top-left corner at the center, while the 80 dp
            // icon sits over the center itself.
            View centerView = new View(this);
            int centerViewId = View.generateViewId();
            centerView.setId(centerViewId);
            RelativeLayout.LayoutParams centerViewParams = new RelativeLayout.LayoutParams(toPixels(1), toPixels(1));
            centerViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            extFrame.addView(centerView, centerViewParams);

            try {
                WebView webView = new WebView(this);
                // Returning false leaves touch handling to the WebView itself.
                webView.setOnTouchListener((v, event) ->false);
                webView.setVerticalScrollBarEnabled(false);
                webView.setHorizontalScrollBarEnabled(false);
                webView.setPadding(0, 0, 0, 0);
                WebSettings webSettings = webView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                webView.setBackgroundColor(Color.TRANSPARENT);

                if (pushNotification.getLaunchUrl() != null) {
                    // A custom body is loaded as HTML with the launch URL as its base, so relative
                    // links resolve against that URL. A null launch URL leaves the WebView blank.
                    if (!TextUtils.isEmpty(pushNotification.customMsgBody)) {
                        webView.loadDataWithBaseURL(pushNotification.getLaunchUrl(), pushNotification.customMsgBody, "text/html", "UTF-8", null);
                    } else {
                        webView.loadUrl(pushNotification.getLaunchUrl());
                    }
                }

                RelativeLayout.LayoutParams webViewLayoutParams = new RelativeLayout.LayoutParams(toPixels(180),toPixels(90));
                webViewLayoutParams.addRule(RelativeLayout.RIGHT_OF, centerViewId);
                webViewLayoutParams.addRule(RelativeLayout.BELOW, centerViewId);
                extFrame.addView(webView, webViewLayoutParams);
            } catch (Exception e) {
                // A failure while building the WebView finishes the activity, but the rest of
                // onCreate still runs and sets the content view.
                finish();
            }


            ImageView imageView = new ImageView(this);
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
            imageView.setOnClickListener(view -> openLinkOrStore(VLagDialog.this));
            RelativeLayout.LayoutParams imageViewParams = new RelativeLayout.LayoutParams(toPixels(80),toPixels(80));
            imageViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            extFrame.addView(imageView, imageViewParams);
            mainView.addView(extFrame,new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

            setContentView(mainView);
            Handler h = new Handler();
            // The dismissal runs after waitTime milliseconds on the handler of the thread running
            // onCreate.
            h.postDelayed(new DialogDismissRunnable(this), pushNotification.waitTime);
        }
    }

    public final int toPixels(int dps) {
        float density = getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel. For example, 80 dp at density 2.75 gives 220 px.
        return Math.round(dps * density);
    }

    @Override
    public final void onStop() {
        // Only reports when the screen is interactive and a notification was delivered. The
        // single-thread executor runs OfferStatusRunnable once, and shutdown lets that thread end
        // after the task finishes.
        if (Utils.isScreenInteractive(this) && pushNotification != null) {
            final String transactionId = pushNotification.transactionId;
            if (!TextUtils.isEmpty(transactionId)) {
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.submit(new OfferStatusRunnable(this, transactionId));
                executor.shutdown();
            }
        }
        super.onStop();
    }

    /**
     * Opens thirdPartyKey with ACTION_VIEW. Other exceptions are swallowed, and the activity
     * finishes on every path.
     */
    public static void openLinkOrStore(VLagDialog dialog) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(dialog.pushNotification.thirdPartyKey));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            dialog.startActivity(intent);
        } catch (ActivityNotFoundException ame) {
            // Open the store page only when the target app is not installed
            if (!TextUtils.isEmpty(dialog.pushNotification.packageName)
                    && dialog.getPackageManager().getLaunchIntentForPackage(dialog.pushNotification.packageName) == null) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("market://details?id=" + dialog.pushNotification.packageName));
                dialog.startActivity(intent);
            }
        } catch (Exception e) {

        }
        dialog.finish();
    }

}
