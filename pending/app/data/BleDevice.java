package app.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable BLE device value. CREATOR comes from ParcelableFactory(2), whose reader must consume
 * fields in the order writeToParcel writes them.
 */
public final class BleDevice implements Parcelable
{
    public static final Parcelable.Creator CREATOR;
    public final String deviceName;
    public final String deviceType;
    public final String macAddress;
    public final String minor;
    public final String major;
    public final int rssi;
    
    static {
        CREATOR = (Parcelable.Creator)new ParcelableFactory(2);
    }
    
    /**
     * rssi comes first here but is written last to the parcel. Each string goes through p4.h.e
     * with its parameter name before it is stored.
     */
    public BleDevice(final int rssi, final String deviceName, final String deviceType, final String macAddress, final String minor, final String major) {
        p4.h.e((Object)deviceName, "name");
        p4.h.e((Object)deviceType, "type");
        p4.h.e((Object)macAddress, "macAddress");
        p4.h.e((Object)minor, "minor");
        p4.h.e((Object)major, "major");
        this.deviceName = deviceName;
        this.deviceType = deviceType;
        this.macAddress = macAddress;
        this.minor = minor;
        this.major = major;
        this.rssi = rssi;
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
        if (!(o instanceof BleDevice)) {
            return false;
        }
        final BleDevice vlxBLDevice = (BleDevice)o;
        if (!p4.h.a((Object)this.deviceName, (Object)vlxBLDevice.deviceName)) {
            return false;
        }
        if (!p4.h.a((Object)this.deviceType, (Object)vlxBLDevice.deviceType)) {
            return false;
        }
        if (!p4.h.a((Object)this.macAddress, (Object)vlxBLDevice.macAddress)) {
            return false;
        }
        if (!p4.h.a((Object)this.minor, (Object)vlxBLDevice.minor)) {
            return false;
        }
        if (!p4.h.a((Object)this.major, (Object)vlxBLDevice.major)) {
            return false;
        }
        if (this.rssi != vlxBLDevice.rssi) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Chains the five strings through buildKey, then adds rssi, whose Integer.hashCode is rssi
        // itself. Uses exactly the fields equals compares, so equal devices hash alike.
        return CommandUtils.buildKey(CommandUtils.buildKey(CommandUtils.buildKey(CommandUtils.buildKey(this.deviceName.hashCode() * 31, this.deviceType), this.macAddress), this.minor), this.major) + Integer.hashCode(this.rssi);
    }
    
    @Override
    public final String toString() {
        // The label reads "VlxBLDevice", not the class name.
        return "VlxBLDevice(name=" + this.deviceName + ", type=" + this.deviceType + ", macAddress=" + this.macAddress + ", minor=" + this.minor + ", major=" + this.major + ", rssi=" + this.rssi + ")";
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        p4.h.e((Object)parcel, "out");
        // Order is five strings, then rssi, and the reader must match it.
        parcel.writeString(this.deviceName);
        parcel.writeString(this.deviceType);
        parcel.writeString(this.macAddress);
        parcel.writeString(this.minor);
        parcel.writeString(this.major);
        parcel.writeInt(this.rssi);
    }
}
