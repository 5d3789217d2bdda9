package net.torrerio.sdk;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.UUID;

/**
 * Device checks the SDK shares.
 */
public final class Utils {
    /** The device id the SDK's start loaded; rows saved before then carry "". */
    static String deviceId = "";

    public static String getDeviceId() {
        return deviceId;
    }

    public static boolean isOffline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info == null || !info.isConnected();
    }

    /** Whether the SDK's service (net.torrerio.sdk.TorrerioService) runs in this app. */
    public static boolean isSdkServiceRunningInApp(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (info.service.getPackageName().equals(context.getPackageName())
                    && info.service.getClassName().equals("net.torrerio.sdk.TorrerioService")) {
                return true;
            }
        }
        return false;
    }

    /** Whether the device has a WebView to show a push's page in. */
    public static boolean hasWebViewEnabled(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WEBVIEW);
    }

    /** Whether the screen is on for the user. */
    public static boolean isScreenInteractive(Context context) {
        return ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isInteractive();
    }

    /** Whether this is the app's main process, the one the SDK's facade and service run in. */
    public static boolean isTorrerioProcess(Context context) {
        String name = Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : null;
        return name == null || name.equals(context.getPackageName());
    }

    /** The device id the SDK sends (TORRERIO_SDK/device_id), made once; rows saved from now on carry it. */
    public static String loadDeviceId(Context context) {
        String id = SdkPreferences.getInstance().getDeviceId(context);
        if (id == null) {
            id = UUID.randomUUID().toString();
            context.getSharedPreferences("TORRERIO_SDK", Context.MODE_PRIVATE).edit().putString("device_id", id).commit();
        }
        deviceId = id;
        return id;
    }

    /** The radio's preferred network mode as the system setting holds it; -1 when unset. */
    public static int getPreferredNetworkMode(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), "preferred_network_mode", -1);
    }

    /** The device's push token, as the SDK stored it. */
    public static String getPrimaryToken(Context context) {
        return SdkPreferences.getInstance().getDeviceToken(context);
    }

    /** A second push token; the SDK keeps only one, so none. */
    public static String getSecondaryToken(Context context) {
        return null;
    }

    /** The SIM's country (ISO code). */
    public static String getIsoCountryCode(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager == null ? "" : manager.getSimCountryIso();
    }

    /** The country of the network the device is on (ISO code). */
    public static String getGeoCountryCode(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager == null ? "" : manager.getNetworkCountryIso();
    }

    /** The battery level in percent. */
    public static int getBatteryLevel(Context context) {
        BatteryManager manager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        return manager == null ? -1 : manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }

    /** The permission the SDK's broadcasts of this app name in their "permission_id". */
    public static String getPermissionId(Context context) {
        return context.getPackageName() + ".permission.TORRERIO_SDK";
    }
}
