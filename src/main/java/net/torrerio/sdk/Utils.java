package net.torrerio.sdk;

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
}
