package net.torrerio.sdk;

/**
 * Runs an ordered upload test once the settings are in; its result is posted under the session id.
 */
final class UploadTestTrigger implements SettingsDownloadListener {
    final String sessionId;
    final NetworkTestController controller;
    final SpeedTestConfig config;

    UploadTestTrigger(String sessionId, NetworkTestController controller, SpeedTestConfig config) {
        this.sessionId = sessionId;
        this.controller = controller;
        this.config = config;
    }

    @Override
    public final void onSettingsDownloaded() {
        NetworkTestController.getSpeedManager(controller).startUploadTest(NetworkTestController.getContext(controller),
                null, null, config.url, config.uploadUrl, null, Integer.parseInt(config.duration),
                Integer.parseInt(config.threadCount), sessionId);
    }
}
