package net.torrerio.sdk;

import android.content.Context;

import app.data.AppDataUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Uploads a download test's result, then tells the test's listener whether that worked.
 */
final class DownloadResultReporter implements Runnable {
    final NetworkSpeedManager speedManager;
    final Context context;
    final String server;
    final List samples;
    final float mbps;
    final float megabytes;
    final long startTime;
    final String testId;

    DownloadResultReporter(NetworkSpeedManager speedManager, Context context, String server, List samples,
                           float mbps, float megabytes, long startTime, String testId) {
        this.speedManager = speedManager;
        this.context = context;
        this.server = server;
        this.samples = samples;
        this.mbps = mbps;
        this.megabytes = megabytes;
        this.startTime = startTime;
        this.testId = testId;
    }

    @Override
    public void run() {
        boolean sent;
        try {
            JSONObject json = new JSONObject();
            json.put("command", "speed_test_result");
            json.put("testType", "download");
            json.put("server", server);
            json.put("testId", testId);
            json.put("mbps", (double) mbps);
            json.put("megabytes", (double) megabytes);
            json.put("startTime", startTime);
            json.put("samples", new JSONArray(samples));
            sent = AppDataUtils.postResult(context, json);
        } catch (Exception e) {
            sent = false;
        }
        SpeedTestResultListener listener = speedManager.downloadTestResultListener;
        if (listener != null) {
            if (sent) {
                listener.uploadDataSuccess();
            } else {
                listener.uploadDataFailure();
            }
        }
    }
}
