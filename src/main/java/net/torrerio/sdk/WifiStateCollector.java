package net.torrerio.sdk;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import app.data.ActivityType;

import java.util.List;

/**
 * Reads the connected access point and copies it into the shared snapshot.
 */
public final class WifiStateCollector {

    /**
     * The connected access point: the scan entry of the connected BSSID when the last scan holds
     * it, else one made from the connection info (SSID without quotes).
     */
    public static WifiScanResult findConnectedAp(Context context, List results) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        if (info == null || info.getBSSID() == null) {
            return new WifiScanResult("N/A", "N/A", -300, -1);
        }
        for (Object item : results) {
            WifiScanResult result = (WifiScanResult) item;
            if (info.getBSSID().equals(result.bssid)) {
                result.networkId = info.getNetworkId();
                return result;
            }
        }
        return new WifiScanResult(info.getSSID().replace("\"", ""), info.getBSSID(), info.getRssi(), info.getNetworkId());
    }

    /** Connected: the snapshot takes the access point; otherwise it reads as no network. */
    public static void applyConnectionResult(WifiScanResult result, WifiInfoEntity snapshot, ActivityType type) {
        boolean connected = type == ActivityType.CONNECTED;
        snapshot.setSsid(connected ? result.ssid : "N/A");
        snapshot.setBssid(connected ? result.bssid : "N/A");
        snapshot.setRssi(connected ? result.rssi : -300);
        snapshot.setNetworkId(connected ? result.networkId : -1);
    }
}
