package net.torrerio.sdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One hop of a route: its number, the address that answered ("*" when none did) and the delay in
 * ms.
 */
public class TracerouteHop implements Parcelable {
    public int hop;
    public String ip;
    public float delay;

    public TracerouteHop(int hop, String ip, float delay) {
        this.hop = hop;
        this.ip = ip;
        this.delay = delay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(hop);
        dest.writeString(ip);
        dest.writeFloat(delay);
    }

    public static final Creator<TracerouteHop> CREATOR = new Creator<TracerouteHop>() {
        @Override
        public TracerouteHop createFromParcel(Parcel in) {
            return new TracerouteHop(in.readInt(), in.readString(), in.readFloat());
        }

        @Override
        public TracerouteHop[] newArray(int size) {
            return new TracerouteHop[size];
        }
    };
}
