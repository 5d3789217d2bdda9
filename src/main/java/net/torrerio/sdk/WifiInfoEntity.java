package net.torrerio.sdk;

/**
 * The Wi-Fi network the device is connected to (SSID, BSSID, network id, RSSI) and the one before
 * it, as the SDK reports them.
 */
public final class WifiInfoEntity {
    private String ssid = "N/A";
    private String bssid = "N/A";
    private int networkId = -1;
    private int rssi = -300;
    private String previousSsid;
    private String previousBssid;
    private int previousNetworkId;
    private int previousRssi;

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
