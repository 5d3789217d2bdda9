/*
 * Callback that, once settings have been downloaded, starts a download test through the service's
 * speed manager with the config's URLs, duration and thread count and the stored target host.
 */
package net.torrerio.sdk;

final class DownloadTestStarter implements SettingsDownloadListener {
    final TorrerioService service;
    final SpeedTestConfig settings;
    final String targetHost;

    public DownloadTestStarter(String host, TorrerioService outer, SpeedTestConfig settings2) {
        service = outer;
        settings = settings2;
        targetHost = host;
    }

    @Override
    public final void onSettingsDownloaded() {
        // duration and threadCount are strings parsed here, so a non-numeric value throws
        // NumberFormatException out of this callback.
        TorrerioService.getSpeedManager(service).startDownloadTest(service.getApplicationContext(), null, null, settings.url, settings.uploadUrl, Integer.parseInt(settings.duration), Integer.parseInt(settings.threadCount), targetHost);
    }
}
