package net.torrerio.sdk;

import android.content.Context;

import app.data.AppDataUtils;

/**
 * Pings the ISP hop, hands the result to the listener and then uploads it.
 */
final class IspPingRunnable implements Runnable {
    final int count;
    final Context context;
    final String ip;
    final String testId;
    final NetworkSpeedManager speedManager;
    final PingTestResultListener listener;

    IspPingRunnable(int count, Context context, String ip, String testId, NetworkSpeedManager speedManager, PingTestResultListener listener) {
        this.count = count;
        this.context = context;
        this.ip = ip;
        this.testId = testId;
        this.speedManager = speedManager;
        this.listener = listener;
    }

    @Override
    public void run() {
        speedManager.ispIp = ip;
        PingResult result = speedManager.executeCmd("ping -c " + count + " " + ip, false, PING_TYPE.ISP);
        if (listener == null) {
            if (result != null) {
                AppDataUtils.sendPingResults(context, ip, result.delays, result.delayAvg, count, 5, testId);
            }
            return;
        }
        listener.onPingResult(speedManager.gatewayIp, speedManager.host, ip, null, result, null);
        if (result == null) {
            listener.onError();
        } else if (AppDataUtils.sendPingResults(context, ip, result.delays, result.delayAvg, count, 5, testId)) {
            listener.uploadDataSuccess();
        } else {
            listener.uploadDataFailure();
        }
    }
}
