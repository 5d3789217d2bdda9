/*
 * Answers numbered Binder transactions from a client process by reading, or in a few cases
 * changing, the state of the running SDK service and writing the result into the reply parcel.
 * onTransact first checks the interface token, then picks a case by transaction code. Each case
 * gathers its value from static holders, singletons such as SettingsManager, shared preferences or
 * the database, and writes an exception-free header followed by the payload. Most cases reach the
 * service Context by casting this object to ServiceContextHolder, so the runtime object must be
 * one. Several cases read an int argument and update settings or the geofence manager instead of
 * returning data.
 */
package net.torrerio.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.preference.PreferenceManager;

import app.data.AppDataUtils;
import app.data.BleHolder;
import app.data.BluetoothDeviceInfo;
import app.data.CoroutineScopes;
import app.data.DatabaseHolder2;
import app.data.GeofenceManager;
import app.data.GeofencePoint;
import app.data.LoadWebServicesTask;
import app.data.RandomHolder;
import app.data.StatsQueryCoroutine;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import net.torrerio.sdk.ble.BleManager;
import net.torrerio.sdk.hybrid_core_data.blDevices.BLDevice;

/**
 * Abstract base for the service side of the interface; onTransact is final, so subclasses cannot
 * change the dispatch and only supply the Context reached through the ServiceContextHolder cast.
 */
public abstract class TorrerioServiceStub extends Binder implements IInterface {

    public TorrerioServiceStub() {
        // Registering this object under the descriptor lets an in-process client get it back
        // through queryLocalInterface instead of going through parcels.
        this.attachInterface(this, "net.torrerio.sdk.ITorrerioService");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only codes in the user call range carry the interface token; a caller that wrote a
        // different descriptor makes enforceInterface throw before any case runs, while system
        // codes such as INTERFACE_TRANSACTION are sent without a token.
        if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
            data.enforceInterface("net.torrerio.sdk.ITorrerioService");
        }
        // Answers the descriptor query that clients use to check which interface this binder
        // implements; it is handled before the switch and needs no token.
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString("net.torrerio.sdk.ITorrerioService");
            return true;
        }
        // Every case below writes writeNoException before its payload, so the client proxy must
        // read the exception header first and then the values in exactly the order and types
        // written here; booleans travel as int 1 or 0.
        switch (code) {
            case 1: {
                // Builds the cell signal info at call time; ParcelWriter decides how the object is
                // laid out in the reply.
                MobileInfo info = CellSignalCollector.buildSignalInfo();
                reply.writeNoException();
                ParcelWriter.write(reply, info);
                break;
            }
            case 2: {
                // The cast assumes the runtime object is a ServiceContextHolder; any other
                // subclass would fail with ClassCastException here and in every case that needs
                // the service Context.
                Context context = ((ServiceContextHolder) this).service.getApplicationContext();
                int mode = Utils.getPreferredNetworkMode(context);
                reply.writeNoException();
                reply.writeInt(mode);
                break;
            }
            case 3: {
                Context context = ((ServiceContextHolder) this).service;
                // Uses the service itself as Context, while case 2 passes its application context.
                boolean enabled = TorrerioService.isMobileDataEnabled(context);
                reply.writeNoException();
                reply.writeInt(enabled ? 1 : 0);
                break;
            }
            case 4: {
                // A new network snapshot is built for each call; case 21 builds another one only
                // to take its bssid.
                WifiInfoEntity entity = NetworkStateHolder.buildSnapshot();

                reply.writeNoException();
                ParcelWriter.write(reply, entity);
                break;
            }
            case 5: {
                int pid = android.os.Process.myPid();
                reply.writeNoException();
                // The process id is sent as decimal text, e.g. pid 12345 arrives as the string
                // "12345", not as an int.
                reply.writeString(String.valueOf(pid));
                break;
            }
            case 6: {
                Context context = ((ServiceContextHolder) this).service;
                DeviceInfo2 info = TorrerioService.getDeviceInfo(context);
                reply.writeNoException();
                ParcelWriter.write(reply, info);
                break;
            }
            case 7: {
                Context context = ((ServiceContextHolder) this).service;
                // Cases 7 to 9 fetch the SdkPreferences singleton, but only case 8 reads its value
                // through it; cases 7 and 9 read SharedPreferences directly.
                SdkPreferences sdkPreferences = SdkPreferences.getInstance();
                Context appContext = context.getApplicationContext();
                // Its result is unused; the call only dereferences the singleton, so a null
                // instance throws here before the preferences are read.
                sdkPreferences.getClass();
                // Mode 0 is Context.MODE_PRIVATE, and a missing KEY_MY_PRIORITY entry yields 0.
                SharedPreferences preferences = appContext.getSharedPreferences("FILE_COMMUNITY_INFO", 0);
                int priority = preferences.getInt("KEY_MY_PRIORITY", 0);
                reply.writeNoException();
                reply.writeInt(priority);
                break;
            }
            case 8: {
                Context ctx = ((ServiceContextHolder) this).service;
                SdkPreferences sdkPreferences = SdkPreferences.getInstance();
                Context appCtx = ctx.getApplicationContext();
                String licenseKey = sdkPreferences.getLicenseKeyOrBlank(appCtx);

                reply.writeNoException();
                reply.writeString(licenseKey);
                break;
            }
            case 9: {
                Context context = ((ServiceContextHolder) this).service;
                SdkPreferences sdkPreferences = SdkPreferences.getInstance();
                Context context2 = context.getApplicationContext();
                sdkPreferences.getClass();
                boolean dataUsedPage = false;
                // Any exception while opening or reading the default preferences is printed and
                // leaves the flag false, so the client still gets a valid 0 reply.
                try {
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context2);
                    dataUsedPage = preferences.getBoolean("dataUsagePage", false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                reply.writeNoException();
                reply.writeInt(dataUsedPage ? 1 : 0);
                break;
            }
            case 10: {
                // The key set is copied into a list because writeStringList takes a List; the
                // order is whatever the map's key set yields, and only keys are sent, never the
                // mapped values.
                Set<String> keys = TorrerioService.licenseKeys.keySet();
                ArrayList<String> list = new ArrayList<>(keys);
                reply.writeNoException();
                reply.writeStringList(list);
                break;
            }
            case 11: {
                // A fixed literal; it does not come from preferences or settings.
                String version = "6.1.9";
                reply.writeNoException();
                reply.writeString(version);
                break;
            }
            case 12: {
                Context context = ((ServiceContextHolder) this).service;
                // The level goes out as a plain int on whatever scale Utils.getBatteryLevel uses.
                int battery = Utils.getBatteryLevel(context.getApplicationContext());
                reply.writeNoException();
                reply.writeInt(battery);
                break;
            }
            case 13: {
                Context context = ((ServiceContextHolder) this).service;
                // Cases 13 and 14 differ only in which Utils getter supplies the token.
                String token = Utils.getPrimaryToken(context.getApplicationContext());
                reply.writeNoException();
                reply.writeString(token);
                break;
            }
            case 14: {
                Context context = ((ServiceContextHolder) this).service;
                String token = Utils.getSecondaryToken(context.getApplicationContext());
                reply.writeNoException();
                reply.writeString(token);
                break;
            }
            case 15: {
                // booleanValue unboxes the shared Boolean, so a null connected field would throw
                // NullPointerException instead of producing a reply.
                boolean enabled = NetworkStateHolder.connected.booleanValue();
                reply.writeNoException();
                reply.writeInt(enabled ? 1 : 0);
                break;
            }
            case 16: {
                reply.writeNoException();
                // Combines the stored connection type with the enum name of the current network
                // type, e.g. connectionType X and type Y give "X(Y)".
                reply.writeString(NetworkStateHolder.connectionType + "(" + NetworkInfoHelper.getNetworkType().name() + ")");
                break;
            }
            case 17: {
                Context context = ((ServiceContextHolder) this).service;
                boolean enabled = TorrerioService.isInitialized(context);
                reply.writeNoException();
                reply.writeInt(enabled ? 1 : 0);
                break;
            }
            case 18: {
                Context context = ((ServiceContextHolder) this).service;
                boolean enabled = TorrerioService.isRealtimeTracking(context);
                reply.writeNoException();
                reply.writeInt(enabled ? 1 : 0);
                break;
            }
            case 19: {
                // Cases 19, 20 and 22 read static flags of TorrerioService with no Context, so
                // they report whatever value was last stored there.
                boolean enabled = TorrerioService.locationRequested;
                reply.writeNoException();
                reply.writeInt(enabled ? 1 : 0);
                break;
            }
            case 20: {
                boolean enabled = TorrerioService.gpsEnabled;
                reply.writeNoException();
                reply.writeInt(enabled ? 1 : 0);
                break;
            }

            case 21: {
                Context context = ((ServiceContextHolder) this).service;
                // Passes the bssid of a freshly built network snapshot; the reply is 1 only when
                // the start code is exactly 1, so every other code collapses to 0.
                int startCode = TorrerioService.startServiceCode(context,NetworkStateHolder.buildSnapshot().bssid);
                reply.writeNoException();
                reply.writeInt(startCode == 1 ? 1 : 0);
                break;
            }
            case 22: {
                boolean enabled = TorrerioService.sdkActive;
                reply.writeNoException();
                reply.writeInt(enabled ? 1 : 0);
                break;
            }
            case 23: {
                Context context = ((ServiceContextHolder) this).service;
                boolean done = TorrerioService.isUploadDone(context);
                reply.writeNoException();
                reply.writeInt(done ? 1 : 0);
                break;
            }
            case 24: {
                // Cases 24 to 28 each read one field of the shared TorrerioService.location, so a
                // client calling them in sequence can combine values from different fixes if that
                // field is reassigned between calls.
                double latitude = TorrerioService.location.getLatitude();
                reply.writeNoException();
                reply.writeDouble(latitude);
                break;
            }
            case 25: {
                double longitude = TorrerioService.location.getLongitude();
                reply.writeNoException();
                reply.writeDouble(longitude);
                break;
            }
            case 26: {
                double altitude = TorrerioService.location.getAltitude();
                reply.writeNoException();
                reply.writeDouble(altitude);
                break;
            }
            case 27: {
                // getSpeed and getAccuracy return float; writeDouble widens them so all five
                // location replies share the double type.
                double speed = TorrerioService.location.getSpeed();
                reply.writeNoException();
                reply.writeDouble(speed);
                break;
            }
            case 28: {
                double accuracy = TorrerioService.location.getAccuracy();
                reply.writeNoException();
                reply.writeDouble(accuracy);
                break;
            }
            case 29: {
                Context context = ((ServiceContextHolder) this).service;
                Context context2 = context.getApplicationContext();
                long count;
                // -1 when the database cannot be opened, 0 when the query fails
                try {
                    // The database singleton is obtained with the shared IO coroutine scope; case
                    // 55 opens it the same way.
                    DatabaseHolder2 database = DatabaseHolder2.companion.getInstance(context2, CoroutineScopes.getIoScope());
                    count = 0;
                    try {
                        // The query receives totalActiveDuration as a function reference, and its
                        // result is read through Number so any boxed numeric type becomes a long.
                        count = ((Number) database.query((Function1<Continuation<Object>, Object>) StatsQueryCoroutine::totalActiveDuration)).longValue();
                    } catch (Exception e) {
                    }
                } catch (Exception e) {
                    e.toString();
                    count = -1;
                }
                reply.writeNoException();
                reply.writeLong(count);
                break;
            }

            case 30: {
                Context context = ((ServiceContextHolder) this).service;
                long next = TorrerioService.getNextAllowedTime(context);
                // Positive means time is left until the next allowed moment, negative means it has
                // already passed; e.g. next = now + 5000 gives 5000, next = now - 2000 gives
                // -2000.
                long remaining = next - System.currentTimeMillis();
                reply.writeNoException();
                reply.writeLong(remaining);
                break;
            }
            case 31: {
                Context context = ((ServiceContextHolder) this).service;
                SettingsManager settingsManager = SettingsManager.getInstance();
                long duration = settingsManager.settingsDownloaderDuration;
                long lastSync = TorrerioService.getLastSyncTime(context);
                // Time left in the settings download period: with duration 60000 and the last sync
                // 20000 before now, 60000 - 20000 = 40000; once more than the duration has passed
                // the result is negative. Cases 32 to 34 use the same formula with other intervals
                // and timestamps.
                long result = duration - (System.currentTimeMillis() - lastSync);
                reply.writeNoException();
                reply.writeLong(result);
                break;
            }
            case 32: {
                Context context = ((ServiceContextHolder) this).service;
                SettingsManager settingsManager = SettingsManager.getInstance();
                long interval = settingsManager.adRuleConfRefreshInterval;
                long lastUpdate = TorrerioService.getLastUpdateTime(context);
                long result = interval - (System.currentTimeMillis() - lastUpdate);
                reply.writeNoException();
                reply.writeLong(result);
                break;
            }
            case 33: {
                Context context = ((ServiceContextHolder) this).service;
                SettingsManager settingsManager = SettingsManager.getInstance();
                // connAnalysisPackInterval is paired here with the last wake time, and case 34
                // pairs connAnalysisUploadInterval with the last check time; case 47 publishes
                // these two as the aggregation and uploader durations.
                long interval = settingsManager.connAnalysisPackInterval;
                long lastWakeTime = TorrerioService.getLastWakeTime(context);
                long result = interval - (System.currentTimeMillis() - lastWakeTime);
                reply.writeNoException();
                reply.writeLong(result);
                break;
            }
            case 34: {
                Context context = ((ServiceContextHolder) this).service;
                SettingsManager settingsManager = SettingsManager.getInstance();
                long interval = settingsManager.connAnalysisUploadInterval;
                long lastCheck = TorrerioService.getLastCheckTime(context);
                long result = interval - (System.currentTimeMillis() - lastCheck);
                reply.writeNoException();
                reply.writeLong(result);
                break;
            }
            case 35: {
                SettingsManager settingsManager = SettingsManager.getInstance();
                // Cases 35 and 37 report in-memory flags that cases 36 and 38 overwrite, so a read
                // after a write in the same process sees the new value.
                boolean detectionEnabled = settingsManager.locationDetectionEnabled;
                reply.writeNoException();
                reply.writeInt(detectionEnabled ? 1 : 0);
                break;
            }
            case 36: {
                // Any nonzero int enables the flag; the setter cases write nothing after the
                // exception header, so the client must not read a result.
                boolean enabled = data.readInt() != 0;
                SettingsManager settingsManager = SettingsManager.getInstance();
                // Only the field on the SettingsManager singleton changes; nothing in this case
                // writes it to preferences.
                settingsManager.locationDetectionEnabled = enabled;
                reply.writeNoException();
                break;
            }
            case 37: {
                SettingsManager settingsManager = SettingsManager.getInstance();
                boolean geofenceEnabled = settingsManager.geofenceEnabled;
                reply.writeNoException();
                reply.writeInt(geofenceEnabled ? 1 : 0);
                break;
            }
            case 38: {
                boolean geofenceEnabled = data.readInt() != 0;
                SettingsManager settingsManager = SettingsManager.getInstance();
                settingsManager.geofenceEnabled = geofenceEnabled;
                reply.writeNoException();
                break;
            }
            case 39: {
                int value = data.readInt();
                SettingsManager settingsManager = SettingsManager.getInstance();
                // Cases 39 to 42 store the int argument as given, so zero or negative values reach
                // the settings unchanged, and cases 31 to 34 then compute their remaining time
                // from them.
                settingsManager.connAnalysisPackInterval = value;
                reply.writeNoException();
                break;
            }
            case 40: {
                int uploadValue = data.readInt();
                SettingsManager settingsManager = SettingsManager.getInstance();
                settingsManager.connAnalysisUploadInterval = uploadValue;
                reply.writeNoException();
                break;
            }
            case 41: {
                int durationValue = data.readInt();
                SettingsManager settingsManager = SettingsManager.getInstance();
                settingsManager.settingsDownloaderDuration = durationValue;
                reply.writeNoException();
                break;
            }
            case 42: {
                int seconds = data.readInt();
                SettingsManager settingsManager = SettingsManager.getInstance();
                settingsManager.adRuleConfRefreshInterval = seconds;
                reply.writeNoException();
                break;
            }
            case 43: {
                Context context = ((ServiceContextHolder) this).service;
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
                // With no stored sender id the default null is sent, and writeString writes it as
                // a null string that the client reads back as null.
                String senderId = preferences.getString("gcm_sender_id", null);
                reply.writeNoException();
                reply.writeString(senderId);
                break;
            }
            case 44: {
                Context context = ((ServiceContextHolder) this).service;
                // Reads the named TORRERIO_SDK file in private mode rather than the default
                // preferences used by case 43.
                SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("TORRERIO_SDK", 0);
                // Here the fallback is the empty string, so a missing endpoint is sent as ""
                // rather than null.
                String endpoint = preferences.getString("web_service_endpoint", "");
                reply.writeNoException();
                reply.writeString(endpoint);
                break;
            }
            case 45: {
                // The caller passes a network type number and gets a display label back; the
                // listed labels are each five characters long, while any unlisted number gives the
                // three-character "n/a".
                int networkType = data.readInt();
                String result;
                switch (networkType) {
                    case 13:
                        result = "LTE  ";
                        break;
                    case 1:
                        result = "GPRS ";
                        break;
                    case 2:
                        result = "EDGE ";
                        break;
                    case 3:
                        result = "UMTS ";
                        break;
                    case 4:
                        result = "CDMA ";
                        break;
                    case 5:
                        result = "EVDO0";
                        break;
                    case 6:
                        result = "EVDOA";
                        break;
                    case 7:
                        result = "1xRTT";
                        break;
                    case 8:
                        result = "HSDPA";
                        break;
                    case 9:
                        result = "HSUPA";
                        break;
                    case 10:
                        result = "HSPA ";
                        break;
                    case 11:
                        result = "iDen ";
                        break;
                    case 12:
                        result = "EVDOB";
                        break;
                    case 14:
                        result = "eHRPD";
                        break;
                    case 15:
                        result = "HSPA+";
                        break;
                    default:
                        result = "n/a";
                }
                reply.writeNoException();
                reply.writeString(result);
                break;
            }
            case 46: {
                Context context = ((ServiceContextHolder) this).service;
                // The ISO country code from Utils is sent unchanged.
                String simCountry = Utils.getIsoCountryCode(context.getApplicationContext());

                reply.writeNoException();
                reply.writeString(simCountry);
                break;
            }
            case 47: {
                // Flattens the settings into one map of string keys and string values; numeric
                // settings are rendered with String.valueOf.
                HashMap<String, String> stringMap = new HashMap<>();
                SettingsManager settingsManager = SettingsManager.getInstance();
                // each putFlag call stores the value under its key; the next value is read from the returned settings
                SettingsManager settings = AppDataUtils.putFlag(settingsManager.saveCollectData, stringMap, "AND_SAVE_COLLECT_DATA");
                settings = AppDataUtils.putFlag(settings.aggregationEnabled, stringMap, "AND_AGGREGATION_ENABLED");
                settings = AppDataUtils.putFlag(settings.aggregationEnabledMobile, stringMap, "AND_AGGREGATION_ENABLED_MOBILE");
                settings = AppDataUtils.putFlag(settings.aggregationEnabledWifi, stringMap, "AND_AGGREGATION_ENABLED_WIFI");
                settings = AppDataUtils.putFlag(settings.aggregationEnabledRoaming, stringMap, "AND_AGGREGATION_ENABLED_ROAMING");
                settings = AppDataUtils.putFlag(settings.analysisUploadEnabled, stringMap, "AND_ANALYSIS_UPLOAD_ENABLED");
                settings = AppDataUtils.putFlag(settings.analysisUploadEnabledMobile, stringMap, "AND_ANALYSIS_UPLOAD_ENABLED_MOBILE");
                settings = AppDataUtils.putFlag(settings.analysisUploadEnabledWifi, stringMap, "AND_ANALYSIS_UPLOAD_ENABLED_WIFI");
                settings = AppDataUtils.putFlag(settings.analysisUploadEnabledRoaming, stringMap, "AND_ANALYSIS_UPLOAD_ENABLED_ROAMING");
                settings = AppDataUtils.putFlag(settings.checkWifiJoin, stringMap, "AND_CHECK_WIFI_JOIN");
                settings = AppDataUtils.putFlag(settings.indoorDetectEnabled, stringMap, "AND_INDOOR_DETECT_ENABLED");
                settings = AppDataUtils.putFlag(settings.inAppHistogramEnabled, stringMap, "AND_IN_APP_HISTOGRAM_ENABLED");
                settings = AppDataUtils.putFlag(settings.geofenceEnabled, stringMap, "AND_GEOFENCE_ENABLED");
                settings = AppDataUtils.putFlag(settings.locationDetectionEnabled, stringMap, "AND_LOCATION_DETECTION_ENABLED");
                settings = AppDataUtils.putFlag(settings.locationReverseGeoEnabled, stringMap, "AND_LOCATION_REVERSE_GEO_ENABLED");
                settings = AppDataUtils.putFlag(settings.locationAltitudeSpeedEnabled, stringMap, "AND_LOCATION_ALTITUDE_SPEED_ENABLED");
                settings = AppDataUtils.putFlag(settings.processDataConReadEnabled, stringMap, "AND_PROCESS_DATA_CON_READ_ENABLED");
                settings = AppDataUtils.putFlag(settings.processResUsageEnabled, stringMap, "AND_PROCESS_RES_USAGE_ENABLED");
                settings = AppDataUtils.putFlag(settings.readPrivateDeviceData, stringMap, "AND_READ_PRIVATE_DEVICE_DATA");
                settings = AppDataUtils.putFlag(settings.wifiNeighListEnabled, stringMap, "AND_WIFI_NEIGH_LIST_ENABLED");
                settings = AppDataUtils.putFlag(settings.wifiNeighServiceEnabled, stringMap, "AND_WIFI_NEIGH_SERVICE_ENABLED");
                stringMap.put("AND_WIFI_NEIGH_SERVICE_SIZE", String.valueOf(settings.wifiNeighServiceSize));
                // From here the chain starts again from settingsManager, and the following reads
                // use whatever settings object putFlag returns.
                settings = AppDataUtils.putFlag(settingsManager.featureWifiApStateEnabled, stringMap, "AND_FEATURE_WIFI_AP_STATE_ENABLED");
                settings = AppDataUtils.putFlag(settings.featureWifiStateEnabled, stringMap, "AND_FEATURE_WIFI_STATE_ENABLED");
                settings = AppDataUtils.putFlag(settings.featureBluetoothStateEnabled, stringMap, "AND_FEATURE_BLUETOOTH_STATE_ENABLED");
                settings = AppDataUtils.putFlag(settings.featureBluetoothConnected, stringMap, "AND_FEATURE_BLUETOOTH_CONNECTED");
                settings = AppDataUtils.putFlag(settings.featureRingerModeEnabled, stringMap, "AND_FEATURE_RINGER_MODE_ENABLED");
                settings = AppDataUtils.putFlag(settings.featureAirplaneModeEnabled, stringMap, "AND_FEATURE_AIRPLANE_MODE_ENABLED");
                settings = AppDataUtils.putFlag(settings.locationGpsEnabled, stringMap, "AND_FEATURE_LOCATION_GPS_ENABLED");
                settings = AppDataUtils.putFlag(settings.featureHeadphonePlugEnabled, stringMap, "AND_FEATURE_HEADPHONE_PLUG_ENABLED");
                settings = AppDataUtils.putFlag(settings.featureDeviceStorageLow, stringMap, "AND_FEATURE_DEVICE_STORAGE_LOW");
                settings = AppDataUtils.putFlag(settings.offlineSystemEnabled, stringMap, "AND_OFFLINE_SYSTEM_ENABLED");
                settings = AppDataUtils.putFlag(settings.awarenessEnabled, stringMap, "AND_AWARENESS_ENABLED");
                settings = AppDataUtils.putFlag(settings.gcmUpstreamEnabled, stringMap, "AND_FCM_UPSTREAM_ENABLED");
                settings = AppDataUtils.putFlag(settings.memoryStorageInfoEnabled, stringMap, "AND_MEMORY_STORAGE_INFO_ENABLED");
                settings = AppDataUtils.putFlag(settings.eventRuleListEnabled, stringMap, "IS_EVENT_RULE_LIST_ENABLED");
                settings = AppDataUtils.putFlag(settings.mobileUploadEnabled, stringMap, "IS_MOBILE_UPLOAD_ENABLED");
                // Numeric settings bypass putFlag and are stored directly with String.valueOf.
                stringMap.put("AND_WIFI_AREA_SIGNAL_THRESHOLD", String.valueOf(settings.wifiAreaSignalThreshold));
                stringMap.put("AND_CLEAR_NOTIFIED_WIFI_DURATION", String.valueOf(settingsManager.clearNotifiedWifiDuration));
                stringMap.put("AND_CLEAR_NOTIFIED_WIFI_APP_DURATION", String.valueOf(settingsManager.clearNotifiedWifiAppDuration));
                stringMap.put("AND_CLEAR_NOTIFIED_ROAMING_DURATION", String.valueOf(settingsManager.clearNotifiedRoamingDuration));
                stringMap.put("AND_CHECK_MASTER_INSTANCE_ALIVE", String.valueOf(settingsManager.checkMasterInstanceAlive));
                stringMap.put("AND_MAX_CPU_WAIT_THR", String.valueOf(settingsManager.maxCpuWaitThreshold));
                stringMap.put("AND_REGISTER_RETRY_INTERVAL", String.valueOf(settingsManager.registerRetryInterval));
                stringMap.put("AND_SETTINGS_DOWNLOADER_DURATION", String.valueOf(settingsManager.settingsDownloaderDuration));
                stringMap.put("AND_SIGNAL_STRENGTH_UPDATE_THRESHOLD", String.valueOf(settingsManager.signalStrengthUpdateThreshold));
                stringMap.put("AND_WIFI_JOIN_APP_LIST_THRESHOLD", String.valueOf(settingsManager.wifiJoinAppListThreshold));
                // The three data durations are published under names that differ from the fields:
                // collect comes from connAnalysisInterval, uploader from
                // connAnalysisUploadInterval and aggregation from connAnalysisPackInterval, the
                // last two being the values cases 40 and 39 overwrite.
                stringMap.put("DATA_COLLECT_DURATION", String.valueOf(settingsManager.connAnalysisInterval));
                stringMap.put("DATA_UPLOADER_DURATION", String.valueOf(settingsManager.connAnalysisUploadInterval));
                stringMap.put("DATA_AGGREGATION_DURATION", String.valueOf(settingsManager.connAnalysisPackInterval));
                stringMap.put("AND_APP_UPLOADER_DURATION", String.valueOf(settingsManager.appUploaderDuration));
                settings = AppDataUtils.putFlag(settingsManager.appUploaderEnabled, stringMap, "AND_APP_UPLOADER_ENABLED");
                stringMap.put("MAX_GLOBAL_DATA_CONSUMPTION", String.valueOf(settings.maxGlobalDataConsumption));
                stringMap.put("PROCESS_RESOURCE_READ_THRESHOLD", String.valueOf(settingsManager.processResourceReadThreshold));
                stringMap.put("RULE_DOWNLOADER_DURATION", String.valueOf(settingsManager.adRuleConfRefreshInterval));
                stringMap.put("AND_DOWNLOAD_TEST_MAX_LIMIT", String.valueOf(settingsManager.downloadTestMaxLimit));
                stringMap.put("AND_UPLOAD_TEST_MAX_LIMIT", String.valueOf(settingsManager.uploadTestMaxLimit));
                // String.valueOf turns a null endpoint into the text "null" instead of leaving the
                // key out.
                stringMap.put("AND_DATA_UPLOAD_ENDPOINT", String.valueOf(settingsManager.dataUploadEndpoint));
                reply.writeNoException();
                // writeMap sends the map untyped, so the client reads it back with readMap or
                // readHashMap and casts the values to String.
                reply.writeMap(stringMap);
                break;
            }
            case 48: {
                RulesManager manager = RulesManager.getInstance();
                // The rule list from RulesManager is passed straight to ParcelWriter, with no copy
                // or filtering here.
                ArrayList rules = manager.getRules();
                reply.writeNoException();
                ParcelWriter.write(reply, rules);
                break;
            }
            case 49: {
                Context context = ((ServiceContextHolder) this).service;
                GeofenceManager locationManager = TorrerioService.getLocationManager(context);
                // The manager is fetched and null-checked through getClass, but the list sent
                // comes from the static registeredGeofences field, so it reflects class-wide state
                // rather than this manager instance.
                locationManager.getClass();
                ArrayList active = GeofenceManager.registeredGeofences;
                reply.writeNoException();
                ParcelWriter.write(reply, active);
                break;
            }
            case 50: {
                Context context = ((ServiceContextHolder) this).service;
                GeofenceManager locationManager = TorrerioService.getLocationManager(context);
                locationManager.getClass();
                // Same pattern as case 49, sending the static candidateGeofences list.
                ArrayList lastGeofences = GeofenceManager.candidateGeofences;
                reply.writeNoException();
                ParcelWriter.write(reply, lastGeofences);
                break;
            }
            case 51: {
                Context context = ((ServiceContextHolder) this).service;
                GeofenceManager locationManager = TorrerioService.getLocationManager(context);
                // Clearing the collector's results before updateGeofences means the update runs
                // with no nearby points, which also drops any test points added by case 52.
                locationManager.nearbyCollector.results.clear();
                locationManager.updateGeofences(null, false);
                reply.writeNoException();
                break;
            }
            case 52: {
                Context context = ((ServiceContextHolder) this).service;
                GeofenceManager locationManager = TorrerioService.getLocationManager(context);
                Location lastLocation = locationManager.lastLocation;
                // Adds 50 randomly placed test geofences around the last known location
                if (lastLocation != null) {
                    LatLng center = new LatLng(lastLocation.getLatitude(), locationManager.lastLocation.getLongitude());
                    ArrayList<GeofencePoint> points = new ArrayList<>();
                    int i = 0;
                    while (i < 50) {
                        // Math.random is in [0, 1), so the distance falls in [-7500, 7500): e.g.
                        // 0.6 gives 0.6 * 15000 - 7500 = 1500, and 0.2 gives -4500; how a negative
                        // distance is treated is up to computeOffset.
                        float randomDistance = (((float) Math.random()) * 15f * 1000) - 7500f;
                        // nextInt(360) gives a whole-degree bearing from 0 to 359.
                        int randomBearing = RandomHolder.random.nextInt(360);
                        LatLng point = AppDataUtils.computeOffset(center, randomDistance, randomBearing);
                        // The "dynamic." prefix plus a random UUID keeps each generated id
                        // distinct, both within a call and across repeated calls.
                        String id = "dynamic." + UUID.randomUUID().toString();
                        GeofencePoint entity = new GeofencePoint(id, point.latitude, point.longitude, 200.0f, 1_000_000L);
                        points.add(entity);
                        i++;
                    }
                    // Points are appended to the collector's results rather than replacing them,
                    // so each call adds 50 more until case 51 clears the list.
                    locationManager.nearbyCollector.results.addAll(points);
                    locationManager.updateGeofences(null, false);
                }
                reply.writeNoException();
                break;
            }
            case 53: {
                Context context = ((ServiceContextHolder) this).service;
                GeofenceManager locationManager = TorrerioService.getLocationManager(context);
                // Reads the activateLocationRequest flag from the manager's config, which is
                // separate from the geofenceEnabled setting of case 37.
                boolean geofenceEnabled = locationManager.config.activateLocationRequest;
                reply.writeNoException();
                reply.writeInt(geofenceEnabled ? 1 : 0);
                break;
            }
            case 54: {
                boolean enabled = data.readInt() != 0;
                Context context = ((ServiceContextHolder) this).service;
                GeofenceManager locationManager = TorrerioService.getLocationManager(context);
                // After setting the flag the case re-runs updateGeofences, as cases 51 and 52 do
                // after changing the collector.
                locationManager.config.activateLocationRequest = enabled;
                locationManager.updateGeofences(null, false);
                reply.writeNoException();
                break;
            }
            case 55: {
                // The int argument is handed to LoadWebServicesTask as its first value.
                int limit = data.readInt();
                Context ctx = ((ServiceContextHolder) this).service;
                Context appCtx = ctx.getApplicationContext();
                // Only the query is guarded; an exception from getInstance propagates out of
                // onTransact and is not turned into an empty list.
                DatabaseHolder2 db = DatabaseHolder2.companion.getInstance(appCtx, CoroutineScopes.getIoScope());

                ArrayList ws;
                try {
                    ws = (ArrayList) db.query(
                            new LoadWebServicesTask(limit, null)
                    );
                } catch (Exception e) {
                    // A failed query sends an empty list, so the client always has a list to read.
                    ws = new ArrayList<>();
                }

                reply.writeNoException();
                ParcelWriter.write(reply, ws);
            }
            // The break sits after the case block's closing brace, and it still ends case 55
            // before case 56.
            break;
            case 56: {
                int size = 0;
                try {
                    // Zero is sent if reading the count throws.
                    size = TorrerioService.histogramCount;
                } catch (Exception e) {
                }
                reply.writeNoException();
                reply.writeInt(size);
                break;
            }
            case 57:
                BleManager manager = BleHolder.manager;
                // With no BLE manager the client receives an empty list rather than null, so its
                // read code always gets a list.
                if (manager == null) {
                    List<String> codes = new ArrayList<>();
                    reply.writeNoException();
                    reply.writeStringList(codes);
                } else {
                    List<String> codes = manager.getPendingEvents();
                    reply.writeNoException();
                    reply.writeStringList(codes);
                }
                break;
            case 58:
                // Same handling as case 57, but the list comes from the devices the manager has
                // seen.
                BleManager manager2 = BleHolder.manager;
                if (manager2 == null) {
                    List<String> codes = new ArrayList<>();
                    reply.writeNoException();
                    reply.writeStringList(codes);
                } else {
                    List<String> codes = manager2.getSeenDevices();
                    reply.writeNoException();
                    reply.writeStringList(codes);
                }
                break;
            case 59: {
                Context ctx = ((ServiceContextHolder) this).service;
                ArrayList devices = TorrerioService.getStatsRepository(ctx).getDevices();
                ArrayList<BLDevice> sdkBleList = new ArrayList<>();
                // Each element is cast to BluetoothDeviceInfo and copied into the SDK's BLDevice;
                // the constructor takes rssi, name, manufacturer, address, uuid, seenAt, an order
                // that differs from the order the fields are read above.
                for (int i_ble = 0; i_ble < devices.size(); i_ble++) {
                    BluetoothDeviceInfo d = (BluetoothDeviceInfo) devices.get(i_ble);
                    String seenAt = d.seenAt;
                    int rssi = d.rssi;
                    String address = d.address;
                    String name = d.name;
                    String uuid = d.uuid;
                    String manufacturer = d.manufacturer;
                    sdkBleList.add(new BLDevice(rssi, name, manufacturer, address, uuid, seenAt));
                }
                reply.writeNoException();
                ParcelWriter.write(reply, sdkBleList);
                break;

            }
            default:
                // Unrecognized codes go to Binder's default handling, which serves standard system
                // codes such as dump requests and returns false for the rest.
                return super.onTransact(code, data, reply, flags);
        }
        // Returning true tells the Binder framework the code was handled, so the client's transact
        // call reports success.
        return true;
    }

    @Override
    public final IBinder asBinder() {
        // The stub is itself the Binder, so the object handed to clients is the same one
        // registered with attachInterface.
        return this;
    }
}
