/*
 * Push-notification action that shows its content as a dialog. Calling d() runs ActionRunnable
 * mode 1 on a one-off background thread, finishAction launches MultilineDialog carrying the
 * notification, and j() always returns true.
 */
package app.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import constraint.tracker.EventReceiver;
import net.torrerio.sdk.MultilineDialog;

public final class DialogPushHandler extends ActionBase {
    /**
     * Built with mode 2 and this handler, and exposed through getReceiver.
     */
    public final EventReceiver receiver2 = new EventReceiver(2, this);

    public DialogPushHandler(Context context, PushNotification pushNotification) {
        super(context, pushNotification);
    }

    @Override
    public final boolean j() {
        return true;
    }

    public final BroadcastReceiver getReceiver() {
        return this.receiver2;
    }

    @Override
    public final void d() {
        // A new single-thread executor per call; shutdown lets the submitted task finish, then the
        // thread ends.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(new ActionRunnable(1, this));
        executor.shutdown();
    }

    public final void finishAction() {
        Intent intent = this.createFallbackIntent();
        ((Context) this.b).startActivity(intent);
    }

    public final Intent createFallbackIntent() {
        Intent intent = new Intent((Context) this.b, MultilineDialog.class);
        intent.setFlags(268468224);
        // The notification must be Parcelable or Serializable for the intent extra, and is read
        // back by MultilineDialog.
        intent.putExtra("push_notification", (PushNotification) this.c);
        return intent;
    }
}
