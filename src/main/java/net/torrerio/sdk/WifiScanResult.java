package net.torrerio.sdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One access point: from the last Wi-Fi scan, or the one the device is connected to.
 */
public final class WifiScanResult implements Parcelable {
    public static final Creator CREATOR = new ResultParcelCreator();
    public String ssid;
    public String bssid;
    public int rssi;
    public int networkId = -1;

    public WifiScanResult(String ssid, String bssid, int rssi, int networkId) {
        this.ssid = ssid;
        this.bssid = bssid;
        this.rssi = rssi;
        this.networkId = networkId;
    }

    public WifiScanResult(Parcel parcel) {
        this.ssid = parcel.readString();
        this.bssid = parcel.readString();
        this.rssi = parcel.readInt();
        this.networkId = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ssid);
        dest.writeString(bssid);
        dest.writeInt(rssi);
        dest.writeInt(networkId);
    }
}
