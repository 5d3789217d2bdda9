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
    public boolean saveCollectData;
    public boolean aggregationEnabled;
    public boolean aggregationEnabledMobile;
    public boolean aggregationEnabledWifi;
    public boolean aggregationEnabledRoaming;
    public boolean analysisUploadEnabled;
    public boolean analysisUploadEnabledMobile;
    public boolean analysisUploadEnabledWifi;
    public boolean analysisUploadEnabledRoaming;
    public boolean checkWifiJoin;
    public boolean indoorDetectEnabled;
    public boolean inAppHistogramEnabled;
    public boolean geofenceEnabled;
    public boolean locationDetectionEnabled;
    public boolean locationReverseGeoEnabled;
    public boolean locationAltitudeSpeedEnabled;
    public boolean processDataConReadEnabled;
    public boolean processResUsageEnabled;
    public boolean readPrivateDeviceData;
    public boolean wifiNeighListEnabled;
    public boolean featureWifiApStateEnabled;
    public boolean featureWifiStateEnabled;
    public boolean featureBluetoothStateEnabled;
    public boolean featureBluetoothConnected;
    public boolean featureRingerModeEnabled;
    public boolean featureAirplaneModeEnabled;
    public boolean featureHeadphonePlugEnabled;
    public boolean featureDeviceStorageLow;
    public boolean offlineSystemEnabled;
    public boolean awarenessEnabled;
    public boolean memoryStorageInfoEnabled;
    public boolean eventRuleListEnabled;
    public boolean mobileUploadEnabled;
    public int wifiAreaSignalThreshold;
    public long clearNotifiedWifiDuration;
    public long clearNotifiedWifiAppDuration;
    public long clearNotifiedRoamingDuration;
    public long checkMasterInstanceAlive;
    public int maxCpuWaitThreshold;
    public long registerRetryInterval;
    public int wifiJoinAppListThreshold;
    public long connAnalysisPackInterval;
    public long maxGlobalDataConsumption;
    public int processResourceReadThreshold;
    public long adRuleConfRefreshInterval;
    public String dataUploadEndpoint = "";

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
        saveCollectData = settings.optBoolean("AND_SAVE_COLLECT_DATA", saveCollectData);
        aggregationEnabled = settings.optBoolean("AND_AGGREGATION_ENABLED", aggregationEnabled);
        aggregationEnabledMobile = settings.optBoolean("AND_AGGREGATION_ENABLED_MOBILE", aggregationEnabledMobile);
        aggregationEnabledWifi = settings.optBoolean("AND_AGGREGATION_ENABLED_WIFI", aggregationEnabledWifi);
        aggregationEnabledRoaming = settings.optBoolean("AND_AGGREGATION_ENABLED_ROAMING", aggregationEnabledRoaming);
        analysisUploadEnabled = settings.optBoolean("AND_ANALYSIS_UPLOAD_ENABLED", analysisUploadEnabled);
        analysisUploadEnabledMobile = settings.optBoolean("AND_ANALYSIS_UPLOAD_ENABLED_MOBILE", analysisUploadEnabledMobile);
        analysisUploadEnabledWifi = settings.optBoolean("AND_ANALYSIS_UPLOAD_ENABLED_WIFI", analysisUploadEnabledWifi);
        analysisUploadEnabledRoaming = settings.optBoolean("AND_ANALYSIS_UPLOAD_ENABLED_ROAMING", analysisUploadEnabledRoaming);
        checkWifiJoin = settings.optBoolean("AND_CHECK_WIFI_JOIN", checkWifiJoin);
        indoorDetectEnabled = settings.optBoolean("AND_INDOOR_DETECT_ENABLED", indoorDetectEnabled);
        inAppHistogramEnabled = settings.optBoolean("AND_IN_APP_HISTOGRAM_ENABLED", inAppHistogramEnabled);
        geofenceEnabled = settings.optBoolean("AND_GEOFENCE_ENABLED", geofenceEnabled);
        locationDetectionEnabled = settings.optBoolean("AND_LOCATION_DETECTION_ENABLED", locationDetectionEnabled);
        locationReverseGeoEnabled = settings.optBoolean("AND_LOCATION_REVERSE_GEO_ENABLED", locationReverseGeoEnabled);
        locationAltitudeSpeedEnabled = settings.optBoolean("AND_LOCATION_ALTITUDE_SPEED_ENABLED", locationAltitudeSpeedEnabled);
        processDataConReadEnabled = settings.optBoolean("AND_PROCESS_DATA_CON_READ_ENABLED", processDataConReadEnabled);
        processResUsageEnabled = settings.optBoolean("AND_PROCESS_RES_USAGE_ENABLED", processResUsageEnabled);
        readPrivateDeviceData = settings.optBoolean("AND_READ_PRIVATE_DEVICE_DATA", readPrivateDeviceData);
        wifiNeighListEnabled = settings.optBoolean("AND_WIFI_NEIGH_LIST_ENABLED", wifiNeighListEnabled);
        featureWifiApStateEnabled = settings.optBoolean("AND_FEATURE_WIFI_AP_STATE_ENABLED", featureWifiApStateEnabled);
        featureWifiStateEnabled = settings.optBoolean("AND_FEATURE_WIFI_STATE_ENABLED", featureWifiStateEnabled);
        featureBluetoothStateEnabled = settings.optBoolean("AND_FEATURE_BLUETOOTH_STATE_ENABLED", featureBluetoothStateEnabled);
        featureBluetoothConnected = settings.optBoolean("AND_FEATURE_BLUETOOTH_CONNECTED", featureBluetoothConnected);
        featureRingerModeEnabled = settings.optBoolean("AND_FEATURE_RINGER_MODE_ENABLED", featureRingerModeEnabled);
        featureAirplaneModeEnabled = settings.optBoolean("AND_FEATURE_AIRPLANE_MODE_ENABLED", featureAirplaneModeEnabled);
        featureHeadphonePlugEnabled = settings.optBoolean("AND_FEATURE_HEADPHONE_PLUG_ENABLED", featureHeadphonePlugEnabled);
        featureDeviceStorageLow = settings.optBoolean("AND_FEATURE_DEVICE_STORAGE_LOW", featureDeviceStorageLow);
        offlineSystemEnabled = settings.optBoolean("AND_OFFLINE_SYSTEM_ENABLED", offlineSystemEnabled);
        awarenessEnabled = settings.optBoolean("AND_AWARENESS_ENABLED", awarenessEnabled);
        memoryStorageInfoEnabled = settings.optBoolean("AND_MEMORY_STORAGE_INFO_ENABLED", memoryStorageInfoEnabled);
        eventRuleListEnabled = settings.optBoolean("IS_EVENT_RULE_LIST_ENABLED", eventRuleListEnabled);
        mobileUploadEnabled = settings.optBoolean("IS_MOBILE_UPLOAD_ENABLED", mobileUploadEnabled);
        wifiAreaSignalThreshold = settings.optInt("AND_WIFI_AREA_SIGNAL_THRESHOLD", wifiAreaSignalThreshold);
        clearNotifiedWifiDuration = settings.optLong("AND_CLEAR_NOTIFIED_WIFI_DURATION", clearNotifiedWifiDuration);
        clearNotifiedWifiAppDuration = settings.optLong("AND_CLEAR_NOTIFIED_WIFI_APP_DURATION", clearNotifiedWifiAppDuration);
        clearNotifiedRoamingDuration = settings.optLong("AND_CLEAR_NOTIFIED_ROAMING_DURATION", clearNotifiedRoamingDuration);
        checkMasterInstanceAlive = settings.optLong("AND_CHECK_MASTER_INSTANCE_ALIVE", checkMasterInstanceAlive);
        maxCpuWaitThreshold = settings.optInt("AND_MAX_CPU_WAIT_THR", maxCpuWaitThreshold);
        registerRetryInterval = settings.optLong("AND_REGISTER_RETRY_INTERVAL", registerRetryInterval);
        wifiJoinAppListThreshold = settings.optInt("AND_WIFI_JOIN_APP_LIST_THRESHOLD", wifiJoinAppListThreshold);
        connAnalysisPackInterval = settings.optLong("DATA_AGGREGATION_DURATION", connAnalysisPackInterval);
        maxGlobalDataConsumption = settings.optLong("MAX_GLOBAL_DATA_CONSUMPTION", maxGlobalDataConsumption);
        processResourceReadThreshold = settings.optInt("PROCESS_RESOURCE_READ_THRESHOLD", processResourceReadThreshold);
        adRuleConfRefreshInterval = settings.optLong("RULE_DOWNLOADER_DURATION", adRuleConfRefreshInterval);
        dataUploadEndpoint = settings.optString("AND_DATA_UPLOAD_ENDPOINT", dataUploadEndpoint);
    }
}
