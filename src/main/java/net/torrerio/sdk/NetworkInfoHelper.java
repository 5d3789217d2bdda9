package net.torrerio.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.data.DataUsageFilter;

/** The kind of network the device's data goes over now, as the SDK reports and files traffic. */
public final class NetworkInfoHelper {
    public static DataUsageFilter getNetworkType() {
        Context context = NetworkStateHolder.context;
        NetworkInfo info = context == null ? null
                : ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return DataUsageFilter.OTHER;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return DataUsageFilter.WIFI;
        }
        return info.isRoaming() ? DataUsageFilter.ROAMING : DataUsageFilter.MOBILE;
    }

    /** The same network kind, as WifiRoamingTracker asks for it. */
    public static DataUsageFilter getNetworkStatsType() {
        return getNetworkType();
    }
}
