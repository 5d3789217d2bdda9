/*
 * Singleton sender for the scan-BLE command; it differs from PairedDevices only in that command
 * and the flag 1 passed to BleDevicesCommand, which turns the device array into JSON for the given
 * context.
 */
package net.torrerio.sdk.hybrid_core.bluetooth;

import android.content.Context;

import app.hybrid.BleDevicesCommand;

import net.torrerio.sdk.hybrid_common.Command$BLEvent;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class BLEDevices extends BluetoothDevices {

    public static final BLEDevices INSTANCE = new BLEDevices();

    public String getCommand() {
        return Command$BLEvent.INSTANCE.getSCAN_BLE_DEVICES();
    }

    public JSONObject getJsonObject(Context context, JSONArray blDevices) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(blDevices, "blDevices");
        return new BleDevicesCommand(blDevices, 1).toJSon(context);
    }
}
