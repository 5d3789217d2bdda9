package net.torrerio.sdk;

/**
 * Traces the route to the ordered host; the hops are posted under the session id.
 */
final class TraceRouteSettingsListener implements SettingsDownloadListener {
    final String sessionId;
    final NetworkTestController controller;
    final SpeedTestConfig config;

    TraceRouteSettingsListener(String sessionId, NetworkTestController controller, SpeedTestConfig config) {
        this.sessionId = sessionId;
        this.controller = controller;
        this.config = config;
    }

    @Override
    public final void onSettingsDownloaded() {
        NetworkTestController.getSpeedManager(controller).pingTraceRoute(NetworkTestController.getContext(controller),
                null, null, null, config.url, sessionId);
    }
}
