package app.core;

import android.content.Context;

import app.data.ImageCallback;
import app.data.PushNotification;

/** What BitmapLoadTask loads: the image at url for a push, and who takes it. */
public final class TaskArgs {
    public final Context context;
    public final PushNotification notification;
    public final String url;
    public final ImageCallback callback;

    public TaskArgs(Context context, PushNotification notification, String url, ImageCallback callback) {
        this.context = context;
        this.notification = notification;
        this.url = url;
        this.callback = callback;
    }
}
