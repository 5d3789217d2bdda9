package net.torrerio.sdk;

/**
 * Told when the network test settings are ready.
 */
public interface SettingsDownloadListener {
    void onSettingsDownloaded();
}
