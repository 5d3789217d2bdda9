package net.torrerio.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import app.data.DataUsageFilter;

/**
 * The class of the active network (Wi-Fi, mobile, mobile while roaming, or other), as last read by
 * refresh when connectivity changed.
 */
public final class NetworkInfoHelper {
    private static DataUsageFilter networkStatsType = DataUsageFilter.OTHER;

    public static void refresh(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            networkStatsType = DataUsageFilter.OTHER;
        } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            networkStatsType = DataUsageFilter.WIFI;
        } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            networkStatsType = telephony.isNetworkRoaming() ? DataUsageFilter.ROAMING : DataUsageFilter.MOBILE;
        } else {
            networkStatsType = DataUsageFilter.OTHER;
        }
    }

    public static DataUsageFilter getNetworkStatsType() {
        return networkStatsType;
    }
}
