package net.torrerio.sdk;

import android.content.Context;
import android.text.TextUtils;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The event reporter of one push (its transaction id): 1 delivered, 2 opened, 3 accepted, 4
 * dismissed, 11 shown, 12 "not now". SendOfferStatusTask posts each status to the web service
 * (w/rtco/offer-status).
 */
public final class TaskLauncher {
    public static final int defaultFlag = 0;
    public final Context context;
    public final String transactionId;

    public TaskLauncher(Context context, String transactionId) {
        this.context = context;
        this.transactionId = transactionId;
    }

    public static Context getContext(TaskLauncher launcher) {
        return launcher.context;
    }

    public static String getApiKey(TaskLauncher launcher) {
        return launcher.transactionId;
    }

    public void startFlagTask(boolean opened) {
        this.startIndexedTask(null, opened ? 2 : 1);
    }

    public void startIndexedTask(String sessionId, int status) {
        if (!TextUtils.isEmpty(transactionId)) {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.submit(new SendOfferStatusTask(this, status, sessionId));
            executor.shutdown();
        }
    }

    /** Calls the push's impression-tracking URL, when it has one. */
    public static void startTask(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(30000);
                connection.setReadTimeout(30000);
                connection.getResponseCode();
                connection.disconnect();
            } catch (Exception e) {
                // a tracking call that fails is not repeated
            }
        }).start();
    }
}
