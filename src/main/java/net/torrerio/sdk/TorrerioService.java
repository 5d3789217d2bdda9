package net.torrerio.sdk;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.TrafficStats;
import android.os.IBinder;
import android.telephony.TelephonyManager;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import app.data.AppDataUtils;
import app.data.BleHolder;
import app.data.BleScannerManager;
import app.data.CallbackPayload;
import app.data.ConfigResult;
import app.data.ConnectivityMonitor;
import app.data.CoroutineScopes;
import app.data.DatabaseHolder2;
import app.data.ETagHttpConnection;
import app.data.GeoFenceConfiguration;
import app.data.GeofenceManager;
import app.data.IpActivitySender;
import app.data.ListenerHolder;
import app.data.LocationStateTask;
import app.data.PingResultList;
import app.data.StatsQueryCoroutine;
import app.data.WebService2;
import app.data.WifiRoamingTracker;
import app.data.WifiStateTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import net.torrerio.sdk.ble.BleManager;
import net.torrerio.sdk.nearby.NearByDataUploadWorker;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The SDK's service, which owns its runtime: on start it downloads the settings (w/device/settings,
 * with the last ETag), registers the device once (w/user/register), reports its model and OS
 * (w/device/ip-activity), listens for packages added
 * and removed, and samples each app's traffic on the interval the settings give.
 */
public class TorrerioService extends Service implements ConfigResult, ConnectivityMonitor, ListenerHolder {
    /** The licence key of each SDK app that asked for the service, by package. */
    public static final Map<String, String> licenseKeys = new ConcurrentHashMap<>();
    /** Each app's last traffic sample, by uid. */
    public static final Map<Integer, SettingsHolder> pendingRequests = new ConcurrentHashMap<>();
    public static volatile Location location;
    public static volatile boolean isUserActive;
    public static volatile boolean isRoaming;
    /** The row id of the last speed-history row read. */
    public static volatile int histogramCount;
    /** True while the service runs. */
    public static volatile boolean sdkActive;
    /** True from a geofence's request for a fresh location until the next fix arrives. */
    public static volatile boolean locationRequested;
    /** Whether the location updates are on, as the last provider change left them. */
    public static volatile boolean gpsEnabled;
    /** The geofence ring's settings (radius in m, expiration and interval in s) and the known points. */
    public static final GeoFenceConfiguration geofenceConfig = new GeoFenceConfiguration();
    public static final PingResultList knownPoints = new PingResultList();
    private static NetworkSpeedManager speedManager;

    static {
        geofenceConfig.radius = 100;
        geofenceConfig.expiration = 3600;
        geofenceConfig.activateLocationRequest = true;
        geofenceConfig.interval = 60;
        geofenceConfig.flowerEnabled = true;
        geofenceConfig.flowerDuration = 5;
        knownPoints.results = new ArrayList<>();
    }

    private ScheduledExecutorService executor;
    private PackageChangeReceiver packageChangeReceiver;
    private final BroadcastReceiver locationStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LocationStateTask task = new LocationStateTask(context, intent, TorrerioService.this);
            task.callback = TorrerioService.this;
            task.execute();
        }
    };
    /** On a connectivity change: the connection state and Wi-Fi snapshot, then the roam marks. */
    private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            new WifiStateTask(context, 0).run();
            WifiRoamingTracker.track(context);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        TorrerioRuntime.getInstance().service = this;
        NetworkStateHolder.context = getApplicationContext();
        packageChangeReceiver = new PackageChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        filter.addDataScheme("package");
        registerReceiver(packageChangeReceiver, filter);
        registerReceiver(locationStateReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        sdkActive = true;
        BleHolder.manager = new BleManager();
        getLocationManager(this);
        executor = Executors.newSingleThreadScheduledExecutor();
        executor.execute(() -> {
            updateServerInfo(this);
            if (!SdkPreferences.getInstance().isFirstRegisterDone(getApplicationContext())) {
                registerDevice(this, null);
            }
            BuildersKt.launch(CoroutineScopes.getDefaultScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new IpActivitySender(getApplicationContext(), null));
            long interval = SettingsManager.getInstance().connAnalysisInterval;
            executor.scheduleWithFixedDelay(() -> {
                try {
                    sampleTraffic();
                } catch (Exception e) {
                    // a failed sample leaves the next one scheduled
                }
            }, 0, interval, TimeUnit.MILLISECONDS);
            // the signal info on the settings' upload interval, the nearby devices once a day
            WorkManager.getInstance(getApplicationContext()).enqueueUniquePeriodicWork("signal_upload", ExistingPeriodicWorkPolicy.KEEP,
                    new PeriodicWorkRequest.Builder(PeriodicDataUploadWorker.class,
                            SettingsManager.getInstance().connAnalysisUploadInterval, TimeUnit.MILLISECONDS).build());
            WorkManager.getInstance(getApplicationContext()).enqueueUniquePeriodicWork("nearby_upload", ExistingPeriodicWorkPolicy.KEEP,
                    new PeriodicWorkRequest.Builder(NearByDataUploadWorker.class, 1, TimeUnit.DAYS).build());
        });
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(ServiceNotifications.ID, ServiceNotifications.buildNotification(getApplicationContext()));
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new ServiceContextHolder(this);
    }

    public static boolean isMobileDataEnabled(Context context) {
        return context.getSystemService(TelephonyManager.class).isDataEnabled();
    }

    public static DeviceInfo2 getDeviceInfo(Context context) {
        return new DeviceInfo2(context);
    }

    /** Whether an app gave the SDK its licence key. */
    public static boolean isInitialized(Context context) {
        return !SdkPreferences.getInstance().getLicenseKeyOrBlank(context.getApplicationContext()).isEmpty();
    }

    public static boolean isRealtimeTracking(Context context) {
        return Torrerio.isApplicationTrackingEnabled(context);
    }

    /** 1 when this app's TorrerioService is the one running on the device, else 0. */
    public static int startServiceCode(Context context, String accessPoint) {
        return Utils.isSdkServiceRunningInApp(context) ? 1 : 0;
    }

    /** Whether no web-service request waits in the offline table. */
    public static boolean isUploadDone(Context context) {
        DatabaseHolder2 db = DatabaseHolder2.companion.getInstance(context.getApplicationContext(), CoroutineScopes.getIoScope());
        return ((List) db.query((Function1<Continuation<Object>, Object>) StatsQueryCoroutine::offlineRequests)).isEmpty();
    }

    /** When a job last ran (ms), as it noted in the SDK's preferences; 0 before it has run. */
    private static long jobTime(Context context, String key) {
        return context.getApplicationContext().getSharedPreferences("TORRERIO_SDK", 0).getLong(key, 0L);
    }

    static void noteJobTime(Context context, String key) {
        context.getApplicationContext().getSharedPreferences("TORRERIO_SDK", 0).edit().putLong(key, System.currentTimeMillis()).apply();
    }

    public static long getNextAllowedTime(Context context) {
        return jobTime(context, "next_allowed_time");
    }

    public static long getLastSyncTime(Context context) {
        return jobTime(context, "last_sync_time");
    }

    public static long getLastUpdateTime(Context context) {
        return jobTime(context, "last_update_time");
    }

    public static long getLastWakeTime(Context context) {
        return jobTime(context, "last_wake_time");
    }

    public static long getLastCheckTime(Context context) {
        return jobTime(context, "last_check_time");
    }

    /** The nearby devices: the scan's and the bonded ones. */
    public static BleScannerManager getStatsRepository(Context context) {
        return new BleScannerManager(context.getApplicationContext());
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(packageChangeReceiver);
        unregisterReceiver(locationStateReceiver);
        unregisterReceiver(connectivityReceiver);
        sdkActive = false;
        executor.shutdownNow();
        stopForeground(true);
        TorrerioRuntime.getInstance().service = null;
        super.onDestroy();
    }

    /**
     * The geofence manager, made once: it keeps the ring of fences around the fix and the known
     * points, and starts the location updates (each step needs the fine location permission).
     */
    public static synchronized GeofenceManager getLocationManager(Context context) {
        if (GeofenceManager.instance == null) {
            GeofenceManager.instance = new GeofenceManager(context.getApplicationContext(), geofenceConfig,
                    TorrerioRuntime.getInstance().service, knownPoints, SettingsManager.getInstance());
            GeofenceManager.instance.startLocationUpdates();
        }
        return GeofenceManager.instance;
    }

    /** A "flower." fence was crossed: the last fix is fetched and re-centres the fences. */
    public void requestLocationSample() {
        locationRequested = true;
        GeofenceManager manager = getLocationManager(this);
        if (manager.locationClient != null) {
            manager.locationClient.getLastLocation().addOnSuccessListener(fix -> {
                locationRequested = false;
                if (fix != null) {
                    location = fix;
                    manager.updateGeofences(fix, false);
                }
            });
        }
    }

    /** The location provider was turned on or off: location updates follow it. */
    public void toggleLocationUpdates(boolean enabled) {
        GeofenceManager manager = getLocationManager(this);
        gpsEnabled = enabled;
        if (enabled) {
            manager.startLocationUpdates();
        } else if (manager.locationClient != null) {
            manager.locationClient.removeLocationUpdates(manager.locationCallback);
        }
    }

    /** Reports a change of the device's state (its action and new state) to the web service. */
    public void sendExtraEvent(String action, boolean state, JSONObject... extras) {
        try {
            JSONObject json = new JSONObject();
            json.put("command", "extra_event");
            json.put("action", action);
            json.put("state", state);
            json.put("extras", new JSONArray(Arrays.asList(extras)));
            AppDataUtils.postResult(getApplicationContext(), json);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public static synchronized NetworkSpeedManager getSpeedManager(TorrerioService service) {
        if (speedManager == null) {
            speedManager = new NetworkSpeedManager();
        }
        return speedManager;
    }

    /** Downloads the settings; a 304 (same ETag) or a failure keeps the current ones. */
    public static void updateServerInfo(TorrerioService service) {
        Context context = service.getApplicationContext();
        String endpoint = SdkPreferences.getInstance().getWebServiceEndpoint(context);
        AppDataUtils.cachedToken = endpoint;
        try {
            GetSettingsRequest request = new GetSettingsRequest(context, SdkPreferences.getInstance().getLicenseKeyOrBlank(context));
            String body = new ETagHttpConnection(context, endpoint + "w/device/settings", request.getParams()).download();
            if (body != null) {
                SettingsManager.getInstance().update(new JSONObject(body).getJSONObject("settings"));
                noteJobTime(context, "last_sync_time");
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /** Registers the device with the web service; the callback, when given, hears whether it took it. */
    public static void registerDevice(TorrerioService service, CallbackPayload callback) {
        Context context = service.getApplicationContext();
        Boolean registered = (Boolean) new UserRegistrationTask(new UserRegistrationRequest(context).getBody(), context).call();
        if (registered) {
            SdkPreferences.markFirstRegisterDone(context);
        }
        if (callback != null) {
            if (registered) {
                callback.onResult(0, null);
            } else {
                callback.onError(new IllegalStateException("registration was not taken"));
            }
        }
    }

    /** Posts a command with the device's common request fields (w/device/command). */
    public static void sendCommand(TorrerioService service, String command) {
        Context context = service.getApplicationContext();
        JSONObject body = new CommandRequest(context, null) {
            @Override
            public String getCommand() {
                return command;
            }
        }.getBody();
        WebService2.postBoolean(context, SdkPreferences.getInstance().getWebServiceEndpoint(context) + "w/device/command", body, true, CoroutineScopes.getDefaultScope());
    }

    /**
     * Saves each app's traffic since it was first seen, with the network it last moved data on;
     * an app seen for the first time gives its baseline and its APP_INFO row.
     */
    private void sampleTraffic() {
        Context context = getApplicationContext();
        if (!Torrerio.isApplicationTrackingEnabled(context)) {
            return;
        }
        DatabaseHolder2 db = DatabaseHolder2.Companion.getInstance(context, CoroutineScopes.getIoScope());
        Hashtable<NetworkContext, Object> rows = new Hashtable<>();
        long now = System.currentTimeMillis();
        for (ApplicationInfo app : getPackageManager().getInstalledApplications(0)) {
            long rx = TrafficStats.getUidRxBytes(app.uid);
            long tx = TrafficStats.getUidTxBytes(app.uid);
            SettingsHolder holder = pendingRequests.get(app.uid);
            if (rx == TrafficStats.UNSUPPORTED || tx == TrafficStats.UNSUPPORTED) {
                continue;
            }
            if (holder == null) {
                AppUidInfo info = new AppUidInfo(context, app);
                pendingRequests.put(app.uid, new SettingsHolder(info, rx, tx, now));
                SpeedDbHelper.saveAppInfo(db, info);
                continue;
            }
            if (rx + tx == holder.lastBytes) {
                continue;
            }
            holder.lastBytes = rx + tx;
            holder.samples++;
            long seconds = Math.max(1, (now - holder.time) / 1000);
            GroupMetrics metrics = new GroupMetrics();
            metrics.setRxBytes(rx - holder.rxBytes);
            metrics.setTxBytes(tx - holder.txBytes);
            metrics.setTotalBytes(metrics.getRxBytes() + metrics.getTxBytes());
            metrics.setRxSpeed(metrics.getRxBytes() / (double) seconds);
            metrics.setTxSpeed(metrics.getTxBytes() / (double) seconds);
            metrics.setNetworkType(NetworkInfoHelper.getNetworkType());
            metrics.setDuration(seconds);
            metrics.setSampleCount(holder.samples);
            NetworkContext row = new NetworkContext();
            row.setUid(app.uid);
            row.setUidName(holder.getSettings().getPackageName());
            row.setLabel(holder.getSettings().getAppLabel());
            row.setMetrics(metrics);
            rows.put(row, row);
        }
        SpeedDbHelper.saveAllAppSpeeds(db, rows);
    }
}
