package net.torrerio.sdk;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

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

    /** The permission the SDK's broadcasts of this app name in their "permission_id". */
    public static String getPermissionId(Context context) {
        return context.getPackageName() + ".permission.TORRERIO_SDK";
    }
}
