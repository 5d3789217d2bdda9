package net.torrerio.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.data.AppDataUtils;
import app.data.BaseAsyncTask;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The broadband upload test: the speed manager's thread count of connections POST data to the
 * URL for the given time in ms, or until the upload limit or a stop. The bytes sent each second
 * are one sample; the result is averaged over the samples that sent data, as the download test
 * does, and then uploaded.
 */
final class SpeedTestTask extends BaseAsyncTask<String, Void, Void> {
    private static final int CHUNK = 64 * 1024;
    private static final int REQUEST_BYTES = 1024 * 1024;

    final NetworkSpeedManager owner;
    final Context context;
    final String url;
    final String sample;
    final int duration;
    final String server;
    final String label;
    private final AtomicLong sent = new AtomicLong();
    private volatile boolean failed;

    SpeedTestTask(NetworkSpeedManager owner, Context context, String url, String sample, int duration, String server, String label) {
        this.owner = owner;
        this.context = context;
        this.url = url;
        this.sample = sample;
        this.duration = duration;
        this.server = server;
        this.label = label;
    }

    @Override
    protected void onPreExecute() {
        owner.isBroadbandTestRunning = true;
    }

    @Override
    protected Void doInBackground(String... params) {
        ArrayList<Double> samples = new ArrayList<>();
        ExecutorService executor = Executors.newFixedThreadPool(owner._broadbandTestThreadCount);
        for (int i = 0; i < owner._broadbandTestThreadCount; i++) {
            executor.submit(this::upload);
        }
        long total = 0;
        long end = System.currentTimeMillis() + duration;
        try {
            while (owner.isBroadbandTestRunning && !failed && System.currentTimeMillis() < end && total < owner.uploadLimit) {
                Thread.sleep(1000);
                long bytes = sent.getAndSet(0);
                total += bytes;
                double mbps = bytes * 8L / 1024.0d / 1024.0d;
                samples.add(mbps);
                if (owner.uploadPartListener != null) {
                    owner.uploadPartListener.onPartialTestResult(mbps, samples.size());
                }
            }
        } catch (InterruptedException ignored) {
            // a stop cancels the task; the samples so far still make the result
        }
        owner.isBroadbandTestRunning = false;
        executor.shutdownNow();
        report(samples, total);
        return null;
    }

    private void upload() {
        byte[] chunk = new byte[CHUNK];
        while (owner.isBroadbandTestRunning && !failed) {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setFixedLengthStreamingMode(REQUEST_BYTES);
                connection.setRequestProperty("Content-Type", "application/octet-stream");
                try (OutputStream out = connection.getOutputStream()) {
                    for (int written = 0; written < REQUEST_BYTES; written += CHUNK) {
                        out.write(chunk);
                        sent.addAndGet(CHUNK);
                    }
                }
                connection.getResponseCode();
            } catch (Exception e) {
                failed = owner.isBroadbandTestRunning;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }

    /** The result reaches the listener on the main thread, where the app shows it. */
    private void report(ArrayList<Double> samples, long total) {
        SpeedTestResultListener listener = owner.uploadTestResultListener;
        Handler main = new Handler(Looper.getMainLooper());
        int withData = 0;
        for (double mbps : samples) {
            if (mbps > 0) {
                withData++;
            }
        }
        if (failed || withData == 0) {
            if (listener != null) {
                main.post(listener::onError);
            }
            return;
        }
        float megabytes = total / 1024.0f / 1024.0f;
        double mbps = 8.0f * megabytes / withData;
        TestStatus status = owner.findStatus(mbps, owner.broadbandTestStatus);
        if (status == null) {
            return;
        }
        if (listener != null) {
            main.post(() -> listener.onSpeedTestResult(samples, mbps, status.status, status.name));
        }
        boolean uploaded;
        try {
            JSONObject json = new JSONObject();
            json.put("command", "speed_test_result");
            json.put("testType", "upload");
            json.put("server", server);
            json.put("testId", sample);
            json.put("mbps", mbps);
            json.put("megabytes", (double) megabytes);
            json.put("samples", new JSONArray(samples));
            uploaded = AppDataUtils.postResult(context, json);
        } catch (Exception e) {
            uploaded = false;
        }
        if (listener != null) {
            if (uploaded) {
                listener.uploadDataSuccess();
            } else {
                listener.uploadDataFailure();
            }
        }
    }
}
