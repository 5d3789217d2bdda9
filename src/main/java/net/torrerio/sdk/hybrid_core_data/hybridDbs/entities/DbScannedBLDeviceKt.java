/*
 * Converts a DbScannedBLDevice to a JSONObject through its positional component accessors, so the
 * keys depend on the entity's field order: component1 goes to macAddress, component2 to name and
 * component3 to type, followed by minor, major and rssi.
 */
package net.torrerio.sdk.hybrid_core_data.hybridDbs.entities;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class DbScannedBLDeviceKt {
    public static final JSONObject toJson(DbScannedBLDevice dbScannedBLDevice) throws JSONException {
        Intrinsics.checkNotNullParameter(dbScannedBLDevice, "<this>");
        JSONObject json = new JSONObject();
        json.put("name", dbScannedBLDevice.component2());
        json.put("type", dbScannedBLDevice.component3());
        json.put("macAddress", dbScannedBLDevice.component1());
        json.put("minor", dbScannedBLDevice.component4());
        json.put("major", dbScannedBLDevice.component5());
        json.put("rssi", dbScannedBLDevice.component6());
        return json;
    }
}
