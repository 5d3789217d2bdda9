package net.torrerio.sdk;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import app.data.AppDataUtils;

/**
 * Waits on the main thread for the three results of a delay test, reports them together and then
 * uploads them (type 4 gateway, 5 ISP hop, 3 host). Without all three in two minutes the test
 * ends in onError.
 */
final class PingResultTimer extends CountDownTimer {
    final NetworkSpeedManager speedManager;
    final PingTestResultListener listener;

    PingResultTimer(NetworkSpeedManager speedManager, PingTestResultListener listener) {
        super(120000, 500);
        this.speedManager = speedManager;
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        final NetworkSpeedManager m = speedManager;
        if (m.delayGateway == null || m.delayIsp == null || m.delayHost == null) {
            return;
        }
        cancel();
        if (listener == null) {
            return;
        }
        listener.onPingResult(m.gatewayIp, m.host, m.ispIp, m.delayGateway, m.delayIsp, m.delayHost);
        final Context context = m.mContext;
        new Thread(() -> {
            boolean sent = AppDataUtils.sendPingResults(context, m.gatewayIp, m.delayGateway.delays, m.delayGateway.delayAvg, m.delayGateway.delays.size(), 4, null)
                    & AppDataUtils.sendPingResults(context, m.ispIp, m.delayIsp.delays, m.delayIsp.delayAvg, m.delayIsp.delays.size(), 5, null)
                    & AppDataUtils.sendPingResults(context, m.host, m.delayHost.delays, m.delayHost.delayAvg, m.delayHost.delays.size(), 3, null);
            // The outcome reaches the listener on the main thread, as the results did.
            new Handler(Looper.getMainLooper()).post(sent ? listener::uploadDataSuccess : listener::uploadDataFailure);
        }).start();
    }

    @Override
    public void onFinish() {
        if (listener != null) {
            listener.onError();
        }
    }
}
