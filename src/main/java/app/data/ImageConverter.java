/*
 * Holds a push notification, tag and handler for one image conversion. startConversion passes this
 * object to a ConfigDownloadTask and runs it with no string arguments.
 */
package app.data;

import android.content.Context;

public final class ImageConverter {

    public final Context context;
    public final PushNotification config;
    public final String tag;
    public final PushHandler callback;
    public String lastOutput;
    public static final int defaultFlag = 0;

    static {
        // Runs once, when the class is loaded.
        AppDataUtils.toVlxTag("SmartPNImageConvertor");
    }

    public ImageConverter(Context context, PushNotification config, String tag, PushHandler callback) {
        this.context = context;
        this.config = config;
        this.tag = tag;
        this.callback = callback;
    }

    public final void startConversion() {
        // Each call starts a new task over the same instance and its lastOutput.
        new ConfigDownloadTask(this).execute(new String[0]);
    }
}
