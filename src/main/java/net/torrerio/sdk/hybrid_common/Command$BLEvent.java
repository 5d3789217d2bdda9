/*
 * Gathers the Bluetooth-related command names behind the INSTANCE singleton. Five Lazy fields each
 * wrap one Command$BLEvent$ function object, and each getter returns that field's string, computed
 * on the first read and cached after that. The values differ in style: "PAIRED_DEVICES" and
 * "SCANNED_DEVICES" are upper case, while the enter, exit and proximity names are lower case with
 * underscores.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class Command$BLEvent {
    public static final Command$BLEvent INSTANCE = 
    new Command$BLEvent();

    /**
     * The field name differs from the string it yields, "PAIRED_DEVICES", so look up the value by
     * the field's initializer rather than by its name.
     */
    public static final Lazy pairedBluetoothDevices = 
    LazyKt.lazy(Command$BLEvent$PAIRED_BLUETOOTH_DEVICES.INSTANCE);

    public static final Lazy scanBleDevices = 
    LazyKt.lazy(Command$BLEvent$SCAN_BLE_DEVICES.INSTANCE);

    public static final Lazy bleProximity = 
    LazyKt.lazy(Command$BLEvent$BLE_PROXIMITY.INSTANCE);

    public static final Lazy bleEnter = 
    LazyKt.lazy(Command$BLEvent$BLE_ENTER.INSTANCE);

    public static final Lazy bleExit = 
    LazyKt.lazy(Command$BLEvent$BLE_EXIT.INSTANCE);

    private Command$BLEvent() {
    }

    /**
     * The cast on each getter is needed because the raw Lazy returns Object; every initializer
     * here returns a String literal, so the value is never null.
     */
    public final String getBLE_ENTER() {
        return (String) bleEnter.getValue();
    }

    public final String getBLE_EXIT() {
        return (String) bleExit.getValue();
    }

    public final String getBLE_PROXIMITY() {
        return (String )bleProximity.getValue();
    }

    public final String getPAIRED_BLUETOOTH_DEVICES() {
        return (String ) pairedBluetoothDevices.getValue();
    }


    public final String getSCAN_BLE_DEVICES() {
        return (String ) scanBleDevices.getValue();
    }
}
