/*
 * Singleton sender for the paired-devices command; it differs from BLEDevices only in that command
 * and the flag 0 passed to BleDevicesCommand, which turns the device array into JSON for the given
 * context.
 */
package net.torrerio.sdk.hybrid_core.bluetooth;

import android.content.Context;

import app.hybrid.BleDevicesCommand;

import net.torrerio.sdk.hybrid_common.Command$BLEvent;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class PairedDevices extends BluetoothDevices {


    public static final PairedDevices INSTANCE = new PairedDevices();

    public String getCommand() {
        return Command$BLEvent.INSTANCE.getPAIRED_BLUETOOTH_DEVICES();
    }

    public JSONObject getJsonObject(Context context, JSONArray blDevices) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(blDevices, "blDevices");
        return new BleDevicesCommand(blDevices, 0).toJSon(context);
    }
}
