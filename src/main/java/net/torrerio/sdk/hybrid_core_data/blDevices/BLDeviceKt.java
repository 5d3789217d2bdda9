/*
 * Static helpers for Bluetooth devices: they turn a numeric type code into a label and serialise a
 * BLDevice into a JSONObject.
 */
package net.torrerio.sdk.hybrid_core_data.blDevices;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class BLDeviceKt {
    // Maps a Bluetooth device type code to its name.
    public static final String deviceTypeOf(int type) {
        // Codes 1 to 3 each get their own label; 0 and every other value fall to the default, so
        // callers never get null.
        switch (type) {
            case 1:
                return "CLASSIC";
            case 2:
                return "LE";
            case 3:
                return "DUAL";
            default:
                return "DEVICE_TYPE_UNKNOWN";
        }
    }

    public static final void printAll(List<BLDevice> list) {
        Iterator<BLDevice> it = list.iterator();
        while (it.hasNext()) {
            it.next().toString();
        }
    }

    public static final JSONObject toJson(BLDevice device) throws JSONException {
        // Each call builds a new object, and these six key names are the JSON shape that readers
        // see, so renaming one changes the output.
        JSONObject json = new JSONObject();
        json.put("name", device.getName());
        json.put("type", device.getType());
        json.put("macAddress", device.getMacAddress());
        json.put("minor", device.getMinor());
        json.put("major", device.getMajor());
        json.put("rssi", device.getRssi());
        return json;
    }
}
