package app.data;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/** A Bluetooth device seen nearby or bonded: its name, address, signal and when it was seen. */
public final class BluetoothDeviceInfo {
    public final String name;
    public final String address;
    public final String uuid;
    public final String manufacturer;
    public final String seenAt;
    public final int rssi;

    /** The device as found; the last argument is the Kotlin default-arguments mask, unused here. */
    @SuppressLint("MissingPermission")
    public BluetoothDeviceInfo(BluetoothDevice device, int rssi, int defaults) {
        this.name = device.getName() == null ? device.getAddress() : device.getName();
        this.address = device.getAddress();
        this.uuid = device.getUuids() == null || device.getUuids().length == 0 ? "" : device.getUuids()[0].toString();
        this.manufacturer = String.valueOf(device.getBluetoothClass() == null ? 0 : device.getBluetoothClass().getMajorDeviceClass());
        this.seenAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        this.rssi = rssi;
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("name", name).put("address", address).put("uuid", uuid)
                .put("manufacturer", manufacturer).put("seenAt", seenAt).put("rssi", rssi);
    }

    @Override
    public String toString() {
        return "BluetoothDeviceInfo{" + name + ", " + address + ", " + rssi + '}';
    }
}
