package app.data;

import android.content.Context;

/** Takes the page downloaded for a push (ConfigDownloadTask). */
public interface PushHandler {
    void handle(Context context, PushNotification message, String customMsgBody);
}
