package net.torrerio.sdk;

import org.json.JSONObject;

/**
 * The settings the web service gives the SDK (the get_settings answer, keys as TorrerioServiceStub
 * lists them); until a download, the defaults below. Durations are in milliseconds.
 */
public final class SettingsManager {
    private static final SettingsManager instance = new SettingsManager();

    public boolean gcmUpstreamEnabled;
    public boolean uploadEncryptRule;
    public boolean appUploaderEnabled = true;
    public long appUploaderDuration = 86400000L;
    public boolean wifiNeighServiceEnabled;
    public int wifiNeighServiceSize = 10;
    public long settingsDownloaderDuration = 86400000L;
    public long connAnalysisInterval = 60000L;
    public long connAnalysisUploadInterval = 900000L;
    public long downloadTestMaxLimit = 500L * 1024 * 1024;
    public long uploadTestMaxLimit = 200L * 1024 * 1024;
    public int signalStrengthUpdateThreshold = 5;
    public boolean locationGpsEnabled;

    public static SettingsManager getInstance() {
        return instance;
    }

    /** Takes the values the answer has; the others keep theirs. */
    public synchronized void update(JSONObject settings) {
        gcmUpstreamEnabled = settings.optBoolean("AND_FCM_UPSTREAM_ENABLED", gcmUpstreamEnabled);
        uploadEncryptRule = settings.optBoolean("AND_UPLOAD_ENCRYPT_RULE", uploadEncryptRule);
        appUploaderEnabled = settings.optBoolean("AND_APP_UPLOADER_ENABLED", appUploaderEnabled);
        appUploaderDuration = settings.optLong("AND_APP_UPLOADER_DURATION", appUploaderDuration);
        wifiNeighServiceEnabled = settings.optBoolean("AND_WIFI_NEIGH_SERVICE_ENABLED", wifiNeighServiceEnabled);
        wifiNeighServiceSize = settings.optInt("AND_WIFI_NEIGH_SERVICE_SIZE", wifiNeighServiceSize);
        settingsDownloaderDuration = settings.optLong("AND_SETTINGS_DOWNLOADER_DURATION", settingsDownloaderDuration);
        connAnalysisInterval = settings.optLong("DATA_COLLECT_DURATION", connAnalysisInterval);
        connAnalysisUploadInterval = settings.optLong("DATA_UPLOADER_DURATION", connAnalysisUploadInterval);
        downloadTestMaxLimit = settings.optLong("AND_DOWNLOAD_TEST_MAX_LIMIT", downloadTestMaxLimit);
        uploadTestMaxLimit = settings.optLong("AND_UPLOAD_TEST_MAX_LIMIT", uploadTestMaxLimit);
        signalStrengthUpdateThreshold = settings.optInt("AND_SIGNAL_STRENGTH_UPDATE_THRESHOLD", signalStrengthUpdateThreshold);
        locationGpsEnabled = settings.optBoolean("AND_FEATURE_LOCATION_GPS_ENABLED", locationGpsEnabled);
    }
}
