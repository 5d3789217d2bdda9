package app.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import app.core.TaskArgs;
import net.torrerio.sdk.PromotionDialog;
import net.torrerio.sdk.TaskLauncher;
import constraint.tracker.EventReceiver;

public abstract class AbstractPushHandler extends ActionBase implements ImageCallback, PushHandler {
    public Bitmap bitmap;
    public final EventReceiver receiver = new EventReceiver(4, this);

    public AbstractPushHandler(Context context, PushNotification message) {
        super(context, message);
    }

    public abstract Intent createFallbackIntent();

    public abstract void finishAction();

    public BroadcastReceiver getReceiver() {
        return this.receiver;
    }

    @Override
    public void handle(Context context, PushNotification message, String customMsgBody) {
        message.customMsgBody = customMsgBody;
        if (message.rich) {
            Intent intent = new Intent("vlx_ok_intent");
            intent.putExtra("push_notification", message);
            BroadcastReceiver broadcastReceiver = this.getReceiver();
            Context ownerContext = (Context)this.b;
            Bitmap image = this.bitmap;
            PushNotification notification = (PushNotification) this.c;

            c(broadcastReceiver, ownerContext, intent, image, notification).show();
        } else {
            Intent promotion = new Intent(context, PromotionDialog.class);
            // 268468224 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK. NEW_TASK is needed
            // because the context may not be an Activity.
            promotion.setFlags(268468224);
            promotion.putExtra("push_notification", message);
            context.startActivity(promotion);
        }

    }

    @Override
    public void f() {
        // Nothing happens at all unless j() returns true.
        if (this.j()) {
            TaskLauncher taskLauncher = (TaskLauncher)this.d;
            taskLauncher.startFlagTask(false);
            PushNotification notification = (PushNotification) this.c;
            // The image is downloaded unless convertOnly is exactly "1". A null convertOnly still
            // downloads.
            boolean downloadImage = notification.convertOnly == null || !notification.convertOnly.equals("1");
            Context context = (Context)this.b;
            if (downloadImage) {
                String url = notification.url;
                String imageSource;
                // A non-empty url wins over image. If both are null or empty, finishAction runs
                // without any image.
                if (url != null && url.length() > 0) {
                    imageSource = notification.url;
                } else {
                    imageSource = notification.image;
                }

                if (imageSource != null && imageSource.length() != 0) {
                    String[] params = new String[]{""};
                    TaskArgs loadTask = new TaskArgs(context, notification, imageSource, this);
                    BitmapLoadTask bitmapLoadTask = new BitmapLoadTask(loadTask);
                    bitmapLoadTask.execute(params);
                } else {
                    this.finishAction();
                }
            } else if (notification.convertFlag != null && "1".equals(notification.convertFlag)) {
                ImageConverter converter = new ImageConverter(context, notification, notification.url, this);
                converter.startConversion();
            } else {
                this.finishAction();
            }

        }
    }

    @Override
    public void d() {
        this.finishAction();
    }

    @Override
    public void onImageReady(Context context, PushNotification message, Bitmap image) {
        this.bitmap = image;
        if (message.rich) {
            TaskLauncher taskLauncher = (TaskLauncher)this.d;
            taskLauncher.startIndexedTask(null, 11);
            TaskLauncher.startTask(message.impressionTrackUrl);
        }

        if (message.convertFlag != null && "1".equals(message.convertFlag)) {
            ImageConverter converter = new ImageConverter(context, message, message.url, this);
            converter.startConversion();
        } else if (message.rich) {
            Intent intent = new Intent("vlx_ok_intent");
            intent.putExtra("push_notification", message);
            BroadcastReceiver broadcastReceiver = this.getReceiver();
            c(broadcastReceiver, (Context)this.b, intent, this.bitmap, (PushNotification) this.c).show();
        } else {
            Intent intent = this.createFallbackIntent();
            if (intent != null) {
                BroadcastReceiver broadcastReceiver = this.getReceiver();
                c(broadcastReceiver, (Context)this.b, intent, this.bitmap, (PushNotification) this.c).show();
            }
        }

    }
}
