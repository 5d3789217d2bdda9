/*
 * Receives the bitmap prepared for a push notification, with a context.
 */
package app.data;

import android.content.Context;
import android.graphics.Bitmap;

public interface ImageCallback {
    void onImageReady(Context context, PushNotification torrerioPushNotification, Bitmap bitmap);
}
