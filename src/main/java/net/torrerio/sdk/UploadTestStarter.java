/*
 * Waits for settings to finish downloading and then starts an upload speed test. The test uses the
 * service's speed manager, the application context, the config's URLs, its duration and thread
 * count, and the server URL.
 */
package net.torrerio.sdk;

final class UploadTestStarter implements SettingsDownloadListener {
    final TorrerioService service;
    final SpeedTestConfig uploadConfig;
    final String serverUrl;

    public UploadTestStarter(String serverUrl, TorrerioService service, SpeedTestConfig uploadConfig) {
        this.service = service;
        this.uploadConfig = uploadConfig;
        this.serverUrl = serverUrl;
    }

    @Override
    public final void onSettingsDownloaded() {
        SpeedTestConfig config = this.uploadConfig;
        // duration and threadCount are stored as strings and parsed here. A null or non-numeric
        // value throws NumberFormatException from this callback, and no test starts.
        TorrerioService.getSpeedManager(service).startUploadTest(service.getApplicationContext(),
                null,
                null,
                config.url,
                config.uploadUrl,
                null,
                Integer.parseInt(config.duration),
                Integer.parseInt(config.threadCount),
                this.serverUrl);
    }
}
