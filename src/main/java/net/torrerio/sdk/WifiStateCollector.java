package net.torrerio.sdk;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The Wi-Fi neighbours the settings request reports: the strongest of the last scan. */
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
}
