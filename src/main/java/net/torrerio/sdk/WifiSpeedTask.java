package net.torrerio.sdk;

import android.content.Context;

import app.data.BaseAsyncTask;

import java.io.InputStream;
import java.net.URLConnection;
import java.net.URL;

/**
 * The Wi-Fi test: downloads the test file from the static host once per sample and rates each
 * download's Mbps. After the last sample, or on stopWifiTest, the speed manager averages them.
 */
final class WifiSpeedTask extends BaseAsyncTask<String, Void, Void> {
    static final String BASE_URL = "https://static.example/wdspt/";

    final NetworkSpeedManager owner;
    final Context context;
    final String path;

    WifiSpeedTask(NetworkSpeedManager owner, Context context, String path) {
        this.owner = owner;
        this.context = context;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
        int samples = owner._wifiTestSampleCount;
        owner.isWifiTestRunning = true;
        owner.count = 0;
        owner.totalMbps = 0;
        owner.arrMbps = new double[samples];
        owner.seconds = new double[samples];
    }

    @Override
    protected Void doInBackground(String... params) {
        byte[] buffer = new byte[16 * 1024];
        for (int i = 0; i < owner._wifiTestSampleCount && owner.isWifiTestRunning; i++) {
            long bytes = 0;
            long start = System.nanoTime();
            try {
                URLConnection connection = new URL(BASE_URL + path).openConnection();
                connection.setUseCaches(false);
                try (InputStream in = connection.getInputStream()) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        bytes += read;
                    }
                }
            } catch (Exception e) {
                owner.isWifiTestRunning = false;
                if (owner.wifiTestResultListener != null) {
                    owner.wifiTestResultListener.onError();
                }
                return null;
            }
            double elapsed = Math.max(System.nanoTime() - start, 1) / 1e9d;
            double mbps = bytes * 8L / 1024.0d / 1024.0d / elapsed;
            owner.arrMbps[i] = mbps;
            owner.seconds[i] = i + 1;
            owner.totalMbps += mbps;
            owner.count++;
            if (owner.wifiTestPartListener != null) {
                owner.wifiTestPartListener.onPartialTestResult(mbps, i + 1);
            }
        }
        return null;
    }

    /** The result reaches the listener on the main thread, where the app shows it. */
    @Override
    protected void onPostExecute(Void result) {
        if (owner.isWifiTestRunning) {
            owner.stopWifiTest();
        }
    }
}
