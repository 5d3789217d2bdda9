package net.torrerio.sdk;

import android.content.Context;

import app.data.BaseAsyncTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Pings the Wi-Fi gateway, hands the result to the listener and then uploads it.
 */
final class GatewayPingTask extends BaseAsyncTask<String, Void, Void> {
    final int count;
    final Context context;
    final String command;
    final String target;
    final NetworkSpeedManager speedManager;
    final PingTestResultListener listener;

    GatewayPingTask(int count, Context context, String command, String target, NetworkSpeedManager speedManager, PingTestResultListener listener) {
        this.count = count;
        this.context = context;
        this.command = command;
        this.target = target;
        this.speedManager = speedManager;
        this.listener = listener;
    }

    @Override
    protected Void doInBackground(String... params) {
        PingResult result = speedManager.executeCmd(command + speedManager.gatewayIp, false, PING_TYPE.GATEWAY);
        if (listener != null) {
            listener.onPingResult(speedManager.gatewayIp, speedManager.host, speedManager.ispIp, result, null, null);
        }
        if (result != null) {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.submit(new PingResultReporter(this, result));
            executor.shutdown();
        } else if (listener != null) {
            listener.onError();
        }
        return null;
    }
}
