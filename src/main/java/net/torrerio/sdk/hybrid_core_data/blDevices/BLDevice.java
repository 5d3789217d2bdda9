package net.torrerio.sdk.hybrid_core_data.blDevices;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Parcelable BLE device value. CREATOR's reader must consume fields in the order writeToParcel
 * writes them.
 */
public final class BLDevice implements Parcelable
{
    public static final Parcelable.Creator CREATOR;
    public final String deviceName;
    public final String deviceType;
    public final String macAddress;
    public final String minor;
    public final String major;
    public final int rssi;
    
    static {
        CREATOR = new Parcelable.Creator() {
            public Object createFromParcel(final Parcel parcel) {
                final String name = parcel.readString();
                final String type = parcel.readString();
                final String macAddress = parcel.readString();
                final String minor = parcel.readString();
                final String major = parcel.readString();
                return new BLDevice(parcel.readInt(), name, type, macAddress, minor, major);
            }

            public Object[] newArray(final int size) {
                return new BLDevice[size];
            }
        };
    }
    
    /**
     * rssi comes first here but is written last to the parcel. Each string goes through p4.h.e
     * with its parameter name before it is stored.
     */
    public BLDevice(final int rssi, final String deviceName, final String deviceType, final String macAddress, final String minor, final String major) {
        Intrinsics.checkNotNullParameter((Object)deviceName, "name");
        Intrinsics.checkNotNullParameter((Object)deviceType, "type");
        Intrinsics.checkNotNullParameter((Object)macAddress, "macAddress");
        Intrinsics.checkNotNullParameter((Object)minor, "minor");
        Intrinsics.checkNotNullParameter((Object)major, "major");
        this.deviceName = deviceName;
        this.deviceType = deviceType;
        this.macAddress = macAddress;
        this.minor = minor;
        this.major = major;
        this.rssi = rssi;
    }
    
    public final String getName() {
        return this.deviceName;
    }

    public final String getType() {
        return this.deviceType;
    }

    public final String getMacAddress() {
        return this.macAddress;
    }

    public final String getMinor() {
        return this.minor;
    }

    public final String getMajor() {
        return this.major;
    }

    public final int getRssi() {
        return this.rssi;
    }

    @Override
    public final int describeContents() {
        return 0;
    }
    
    /**
     * All six fields take part, rssi included. The same device seen at a different signal strength
     * is therefore not equal.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BLDevice)) {
            return false;
        }
        final BLDevice vlxBLDevice = (BLDevice)o;
        if (!Intrinsics.areEqual((Object)this.deviceName, (Object)vlxBLDevice.deviceName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.deviceType, (Object)vlxBLDevice.deviceType)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.macAddress, (Object)vlxBLDevice.macAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.minor, (Object)vlxBLDevice.minor)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.major, (Object)vlxBLDevice.major)) {
            return false;
        }
        if (this.rssi != vlxBLDevice.rssi) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Chains the five strings by 31, then adds rssi, whose Integer.hashCode is rssi
        // itself. Uses exactly the fields equals compares, so equal devices hash alike.
        return ((((this.deviceName.hashCode() * 31 + this.deviceType.hashCode()) * 31 + this.macAddress.hashCode()) * 31 + this.minor.hashCode()) * 31 + this.major.hashCode()) * 31 + Integer.hashCode(this.rssi);
    }
    
    @Override
    public final String toString() {
        // The label reads "VlxBLDevice", not the class name.
        return "VlxBLDevice(name=" + this.deviceName + ", type=" + this.deviceType + ", macAddress=" + this.macAddress + ", minor=" + this.minor + ", major=" + this.major + ", rssi=" + this.rssi + ")";
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        Intrinsics.checkNotNullParameter((Object)parcel, "out");
        // Order is five strings, then rssi, and the reader must match it.
        parcel.writeString(this.deviceName);
        parcel.writeString(this.deviceType);
        parcel.writeString(this.macAddress);
        parcel.writeString(this.minor);
        parcel.writeString(this.major);
        parcel.writeInt(this.rssi);
    }
}
