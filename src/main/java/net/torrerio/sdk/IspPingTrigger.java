package net.torrerio.sdk;

/**
 * Pings the ordered ISP address; the delays are posted under the session id.
 */
final class IspPingTrigger implements SettingsDownloadListener {
    final String sessionId;
    final NetworkTestController controller;
    final SpeedTestConfig config;

    IspPingTrigger(String sessionId, NetworkTestController controller, SpeedTestConfig config) {
        this.sessionId = sessionId;
        this.controller = controller;
        this.config = config;
    }

    @Override
    public final void onSettingsDownloaded() {
        NetworkTestController.getSpeedManager(controller).pingISP(NetworkTestController.getContext(controller),
                null, config.url, Integer.parseInt(config.duration), sessionId);
    }
}
