package app.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The last change between networks: a Wi-Fi roam to another SSID or another access point (BSSID),
 * an offload from mobile data to Wi-Fi, or a reload from Wi-Fi back to mobile data.
 */
public enum ResponseType implements Parcelable {
    UNKNOWN, SSIDROAM, BSSIDROAM, OFFLOAD, RELOAD;

    public static final Creator CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return ResponseType.values()[parcel.readInt()];
        }

        @Override
        public Object[] newArray(int n) {
            return new ResponseType[n];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }
}
