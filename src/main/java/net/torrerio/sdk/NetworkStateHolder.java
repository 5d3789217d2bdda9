package net.torrerio.sdk;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/** The connected Wi-Fi as the SDK's requests report it; TorrerioService hands it the app's context. */
public final class NetworkStateHolder {
    static volatile Context context;

    /** The connected access point now (empty fields without a context or a connection). */
    public static WifiInfoEntity captureSnapshot() {
        WifiInfoEntity entity = new WifiInfoEntity();
        WifiManager wifi = context == null ? null : (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        if (info != null && info.getNetworkId() != -1) {
            entity.ssid = info.getSSID();
            entity.bssid = info.getBSSID();
            entity.rssi = info.getRssi();
            entity.linkSpeed = info.getLinkSpeed();
        }
        return entity;
    }
}
