package net.torrerio.sdk;

/**
 * One app's traffic as TorrerioService samples it: the app, its byte counters and time when it
 * was first seen, the bytes at the last sample, and how many samples saw it move.
 */
final class SettingsHolder {
    private final AppUidInfo settings;
    final long rxBytes;
    final long txBytes;
    final long time;
    long lastBytes;
    int samples;

    SettingsHolder(AppUidInfo settings, long rxBytes, long txBytes, long time) {
        this.settings = settings;
        this.rxBytes = rxBytes;
        this.txBytes = txBytes;
        this.time = time;
        this.lastBytes = rxBytes + txBytes;
    }

    public AppUidInfo getSettings() {
        return settings;
    }
}
