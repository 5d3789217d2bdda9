package net.torrerio.sdk;

/**
 * Pings the ordered host; the delays are posted under the session id.
 */
final class PingHostTrigger implements SettingsDownloadListener {
    final String sessionId;
    final NetworkTestController controller;
    final SpeedTestConfig config;

    PingHostTrigger(String sessionId, NetworkTestController controller, SpeedTestConfig config) {
        this.sessionId = sessionId;
        this.controller = controller;
        this.config = config;
    }

    @Override
    public final void onSettingsDownloaded() {
        NetworkTestController.getSpeedManager(controller).pingHost(NetworkTestController.getContext(controller),
                null, Integer.parseInt(config.duration), config.url, sessionId);
    }
}
