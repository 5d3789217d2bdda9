/*
 * Uploads one finished ping result and reports the outcome. The upload includes the gateway IP
 * from the tester's speed manager, the per-probe delays and their average, the tester's count and
 * its target. The tester's listener is then told whether the upload succeeded.
 */
package net.torrerio.sdk;

import app.data.AppDataUtils;

final class PingResultReporter implements Runnable {
    final GatewayPingTask tester;
    final PingResult result;

    public PingResultReporter(GatewayPingTask tester, PingResult pingResult) {
        this.tester = tester;
        this.result = pingResult;
    }

    @Override
    public final void run() {
        boolean success = AppDataUtils.sendPingResults(this.tester.context,
                this.tester.speedManager.gatewayIp,
                this.result.delays,
                this.result.delayAvg,
                this.tester.count,
                4,
                this.tester.target);

        PingTestResultListener listener;
        // The listener is optional: when it is null, the outcome of the upload is dropped without
        // any report.
        if (success) {
            listener = this.tester.listener;
            if (listener != null) {
                listener.uploadDataSuccess();
            }
        } else {
            listener = this.tester.listener;
            if (listener != null) {
                listener.uploadDataFailure();
            }
        }
    }
}
