package net.torrerio.sdk;

/**
 * Pings the Wi-Fi gateway; the delays are posted under the session id.
 */
final class PingSettingsListener implements SettingsDownloadListener {
    final String sessionId;
    final NetworkTestController controller;
    final SpeedTestConfig config;

    PingSettingsListener(String sessionId, NetworkTestController controller, SpeedTestConfig config) {
        this.sessionId = sessionId;
        this.controller = controller;
        this.config = config;
    }

    @Override
    public final void onSettingsDownloaded() {
        NetworkTestController.getSpeedManager(controller).pingGateway(NetworkTestController.getContext(controller),
                null, Integer.parseInt(config.duration), sessionId);
    }
}
