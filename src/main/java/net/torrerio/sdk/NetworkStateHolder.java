package net.torrerio.sdk;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import app.data.ActivityType;

import java.util.ArrayList;

/**
 * The connected Wi-Fi as the SDK's requests report it, in one snapshot that every reader shares,
 * with the connection state and the last scan's access points; TorrerioService hands it the app's
 * context.
 */
public final class NetworkStateHolder {
    static volatile Context context;
    public static ActivityType connectionType = ActivityType.NOT_CONNECTED;
    /** Whether the device is connected, as WifiStateTask last saw it. */
    public static Boolean connected = Boolean.FALSE;
    public static ArrayList cellInfoList = new ArrayList();
    private static final WifiInfoEntity snapshot = new WifiInfoEntity();

    /** The shared snapshot, as WifiStateTask and WifiRoamingTracker last filled it. */
    public static WifiInfoEntity buildSnapshot() {
        return snapshot;
    }

    /** The shared snapshot, first refreshed from the connected access point (kept without a context or a connection). */
    public static WifiInfoEntity captureSnapshot() {
        WifiManager wifi = context == null ? null : (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        if (info != null && info.getNetworkId() != -1) {
            snapshot.ssid = info.getSSID();
            snapshot.bssid = info.getBSSID();
            snapshot.rssi = info.getRssi();
            snapshot.linkSpeed = info.getLinkSpeed();
        }
        return snapshot;
    }
}
