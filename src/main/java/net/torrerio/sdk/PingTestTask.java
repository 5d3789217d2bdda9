package net.torrerio.sdk;

import app.data.BaseAsyncTask;

/**
 * Pings the gateway, the ISP hop and the host in turn; PingResultTimer reports the three results.
 */
final class PingTestTask extends BaseAsyncTask<String, Void, Void> {
    final NetworkSpeedManager speedManager;
    final String command;
    final PingTestResultListener listener;
    final String ispIp;

    PingTestTask(NetworkSpeedManager speedManager, String command, PingTestResultListener listener, String ispIp) {
        this.speedManager = speedManager;
        this.command = command;
        this.listener = listener;
        this.ispIp = ispIp;
    }

    @Override
    protected Void doInBackground(String... params) {
        speedManager.ispIp = ispIp;
        speedManager.delayGateway = speedManager.executeCmd(command + speedManager.gatewayIp, false, PING_TYPE.GATEWAY);
        speedManager.delayIsp = speedManager.executeCmd(command + ispIp, false, PING_TYPE.ISP);
        speedManager.delayHost = speedManager.executeCmd(command + speedManager.host, false, PING_TYPE.HOST);
        return null;
    }
}
