package net.torrerio.sdk;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import app.data.ActivityType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The connected access point, copied into the shared snapshot, and the Wi-Fi neighbours the settings
 * request reports: the strongest of the last scan.
 */
public final class WifiStateCollector {
    private static final WifiStateCollector instance = new WifiStateCollector();

    public static WifiStateCollector getInstance() {
        return instance;
    }

    /** The last scan's access points, strongest first, at most the settings' neighbour count. */
    public JSONArray buildTopScanResultsJson(Context context) {
        JSONArray neighbors = new JSONArray();
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            List<ScanResult> results = new ArrayList<>(wifi.getScanResults());
            results.sort((a, b) -> b.level - a.level);
            for (ScanResult result : results.subList(0, Math.min(results.size(), SettingsManager.getInstance().wifiNeighServiceSize))) {
                neighbors.put(new JSONObject().put("ssid", result.SSID).put("bssid", result.BSSID).put("level", result.level));
            }
        } catch (SecurityException | JSONException e) {
            e.getMessage();
        }
        return neighbors;
    }

    /**
     * The connected access point: the scan entry of the connected BSSID when the last scan holds
     * it, else one made from the connection info.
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
        return new WifiScanResult(info.getSSID(), info.getBSSID(), info.getRssi(), info.getNetworkId());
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
