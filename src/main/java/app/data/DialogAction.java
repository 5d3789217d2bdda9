package app.data;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.core.DialogHolder;
import net.torrerio.sdk.BroadcastSender;
import net.torrerio.sdk.ModeReceiver;
import net.torrerio.sdk.Utils;

/**
 * type picks the screen: 0 intent confirmation, 1 HTML dialog, 2 promotion overlay, 3
 * save-password dialog. Any other value gets a title/body prompt or a monitoring-mode broadcast.
 */
public final class DialogAction extends ActionBase {
    public final int type;

    public DialogAction(Activity activity, PushNotification message, int type) {
        super(activity, message);
        this.type = type;
    }

    @Override
    public void f() {
        switch(type) {
            case 0:
                break;
            case 1: {
                Activity activity = (Activity)this.b;

                try {
                    this.d = new HtmlDialogView(activity, (PushNotification) this.c);
                } catch(Exception ex) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                Activity activity = (Activity)this.b;
                PushNotification message = (PushNotification) this.c;
                String cachePath = message.iconCachePath;
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                // decodeFile returns null when the file is missing or undecodable.
                // PromotionWebView then leaves the close image empty.
                Bitmap bitmap = BitmapFactory.decodeFile(cachePath, options);

                try {
                    this.d = new PromotionWebView(activity, message, bitmap);
                } catch(Exception ex) {
                    activity.finish();
                }
                break;
            }
            case 3: {
                Activity activity = (Activity)this.b;

                try {
                    this.d = new ContentWebView(activity, (PushNotification) this.c);
                } catch(Exception ex) {
                    activity.finish();
                }
                break;
            }
        }

    }

    @Override
    public final void i() {
        switch(type) {
            case 0: {
                PushNotification message = (PushNotification) this.c;
                Activity activity = (Activity)this.b;
                // Without an intentAction there is nothing to confirm, so the activity just
                // closes.
                if (message.intentAction != null) {
                    AlertDialog dialog = new AlertDialog.Builder(activity)
                            .setTitle(message.title)
                            .setMessage(message.customMsgBody)
                            .setCancelable(false)
                            .setPositiveButton(android.R.string.ok, new PermissionDialogListener(this, 1))
                            .setNegativeButton(android.R.string.cancel, new PermissionDialogListener(this, 0))
                            .create();
                    dialog.show();
                } else {
                    activity.finish();
                }
                break;
            }
            case 1: {

                PushNotification message = (PushNotification) this.c;


                // The dialog is handed to the view and wrapped in a holder before the show
                // listener is attached.
                AlertDialog dialog = (new MultiWebDialogBuilder(
                        (Activity)this.b,
                        (ReportingWebView)this.d,
                        message))
                        .create();
                ((HtmlDialogView)this.d).dialog = dialog;
                DialogHolder dialogHolder = new DialogHolder(dialog, message);
                dialog.setOnShowListener(new AlertDialogShowListener(dialogHolder, (ReportingWebView) this.d));
                break;
            }
            case 2: {
                Activity activity = (Activity)this.b;
                // Feature 1 (no title) must be requested before setContentView or the platform
                // throws. Gravity 17 centres the window.
                activity.requestWindowFeature(1);
                activity.getWindow().setGravity(17);

                this.d();
                RelativeLayout container = new RelativeLayout(activity);
                // The overlay box is 240 x 240 dp, e.g. 480 x 480 px at density 2.
                int width = TraceRouteManager.dpToPx(240, activity);
                int height = TraceRouteManager.dpToPx(240, activity);
                container.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
                container.setBackground(new ColorDrawable(0));
                container.addView(((PromotionWebView) this.d).container, new FrameLayout.LayoutParams(-1, -1));
                // After the content is set, ActionRunnable(0) runs waitTime milliseconds later.
                activity.setContentView(container);
                (new Handler()).postDelayed(new ActionRunnable(0, this), ((PushNotification) this.c).waitTime);
                break;
            }
            case 3: {
                AlertDialog dialog = (new SavePasswordDialog((Activity)this.b, (ReportingWebView)this.d, (PushNotification)this.c)).create();
                DialogHolder dialogHolder = new DialogHolder(dialog, (PushNotification) this.c);
                // getButton returns null until the dialog is shown, so show must come before the
                // lookups.
                dialog.show();
                Button positiveButton = dialog.getButton(-1);
                // OK starts disabled. The countdown over waitTime receives all three buttons.
                positiveButton.setEnabled(false);
                Button negativeButton = dialog.getButton(-2);
                // -2 is the negative button and 8 is View.GONE.
                if (((PushNotification) this.c).cancelActive) {
                    negativeButton.setVisibility(8);
                }

                // -3 is the neutral button; it is hidden when enableReminder is set.
                Button neutralButton = dialog.getButton(-3);
                if (((PushNotification) this.c).enableReminder) {
                    neutralButton.setVisibility(8);
                }

                long waitTime = ((PushNotification) this.c).waitTime;
                new DialogCountdownTimer(dialogHolder, waitTime, positiveButton, negativeButton, neutralButton).start();
                break;
            }
            default: {
                PushNotification message = (PushNotification) this.c;
                boolean emptyBody = TextUtils.isEmpty(message.customMsgBody);
                Activity activity = (Activity)this.b;
                // Asks only when both title and body are non-empty. Otherwise it may broadcast
                // monitoring mode, and it always finishes.
                if (!emptyBody && !TextUtils.isEmpty(message.title)) {
                    AlertDialog dialog = (new AlertDialog.Builder(activity)).setTitle(message.title).setMessage(message.customMsgBody).setCancelable(false).setPositiveButton(android.R.string.ok, new DialogClickListener(this, 1)).setNegativeButton(android.R.string.cancel, new DialogClickListener(this, 0)).create();
                    dialog.show();
                } else {
                    if (Utils.isSdkServiceRunningInApp(activity.getApplicationContext())) {
                        try {
                            // If reading duration as a Long throws, the outer catch swallows it.
                            // No broadcast is sent, but the activity still finishes.
                            Long durationValue = Long.valueOf(message.duration);
                            BroadcastSender.getInstance();
                            Context applicationContext = activity.getApplicationContext();
                            String uploadUrl = message.uploadUrl;
                            long trackingDuration = durationValue;
                            try {
                                Intent intent = BroadcastSender.createIntent(applicationContext, ModeReceiver.class,
                                        "net.torrerio.sdk.ACTION_MONITORING_MODE");
                                intent.putExtra("package_name", applicationContext.getPackageName());
                                intent.putExtra("upload_url", uploadUrl);
                                intent.putExtra("tracking_duration", trackingDuration);
                                intent.putExtra("permission_id", Utils.getPermissionId(applicationContext));
                                applicationContext.sendBroadcast(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (Exception e) {
                        }
                    }
                    activity.finish();
                }
                break;
            }
        }

    }
}
