package net.torrerio.sdk;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One snapshot of the connected Wi-Fi (SSID, BSSID, network id, RSSI, link speed) and the network
 * before it.
 */
public final class WifiInfoEntity implements Serializable {
    public String ssid = "N/A";
    public String bssid = "N/A";
    public int rssi = -300;
    public int linkSpeed;
    private int networkId = -1;
    private String previousSsid;
    private String previousBssid;
    private int previousNetworkId;
    private int previousRssi;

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

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getBssid() {
        return bssid;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public int getNetworkId() {
        return networkId;
    }

    public void setNetworkId(int networkId) {
        this.networkId = networkId;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setPreviousSsid(String previousSsid) {
        this.previousSsid = previousSsid;
    }

    public void setPreviousBssid(String previousBssid) {
        this.previousBssid = previousBssid;
    }

    public void setPreviousNetworkId(int previousNetworkId) {
        this.previousNetworkId = previousNetworkId;
    }

    public void setPreviousRssi(int previousRssi) {
        this.previousRssi = previousRssi;
    }

    @Override
    public String toString() {
        return "WifiInfoEntity{ssid=" + ssid + ", bssid=" + bssid + ", networkId=" + networkId + ", rssi=" + rssi
                + ", previousSsid=" + previousSsid + ", previousBssid=" + previousBssid + ", previousNetworkId="
                + previousNetworkId + ", previousRssi=" + previousRssi + '}';
    }
}
