package app.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import net.torrerio.sdk.TaskLauncher;

/**
 * A push command, as CommandUtils.createCommand makes it: b is its context (the activity for a
 * dialog), c its PushNotification (a URL for IntentLauncher), and d its event reporter (a
 * TaskLauncher), the view it shows, or a package name.
 */
public abstract class ActionBase {
    public final Object b;
    public final Object c;
    public Object d;

    public ActionBase(Context context, PushNotification notification) {
        this.b = context;
        this.c = notification;
        this.d = new TaskLauncher(context, notification.transactionId);
    }

    public ActionBase(Context context, String url, String packageName) {
        this.b = context;
        this.c = url;
        this.d = packageName;
    }

    /** Runs the command: its action, when it may run. */
    public void f() {
        if (this.j()) {
            this.d();
        }
    }

    /** Whether the command may run. */
    public boolean j() {
        return true;
    }

    /** The command's action. */
    public void d() {
    }

    /** Shows the command's screen in its activity, after f() made its view. */
    public void i() {
    }

    /** The notification (id 199) that shows the push; intent is what a tap or OK sends. */
    public final PushNotificationView c(BroadcastReceiver receiver, Context context, Intent intent, Bitmap image,
                                        PushNotification notification) {
        return new PushNotificationView(receiver, context, intent, image, notification);
    }
}
