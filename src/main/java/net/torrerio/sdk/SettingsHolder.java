package net.torrerio.sdk;

/** One app's traffic as TorrerioService last sampled it: the app, its byte counters and when. */
final class SettingsHolder {
    private final AppUidInfo settings;
    final long rxBytes;
    final long txBytes;
    final long time;

    SettingsHolder(AppUidInfo settings, long rxBytes, long txBytes, long time) {
        this.settings = settings;
        this.rxBytes = rxBytes;
        this.txBytes = txBytes;
        this.time = time;
    }

    public AppUidInfo getSettings() {
        return settings;
    }
}
