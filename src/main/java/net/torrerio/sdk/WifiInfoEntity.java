package net.torrerio.sdk;

import org.json.JSONException;
import org.json.JSONObject;

/** One snapshot of the connected Wi-Fi. */
public final class WifiInfoEntity {
    public String ssid;
    public String bssid;
    public int rssi;
    public int linkSpeed;

    /** Adds the snapshot's fields to a request body. */
    public void appendTo(JSONObject body) {
        try {
            body.put("ssid", ssid);
            body.put("bssid", bssid);
            body.put("wifiRssi", rssi);
            body.put("wifiLinkSpeed", linkSpeed);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
