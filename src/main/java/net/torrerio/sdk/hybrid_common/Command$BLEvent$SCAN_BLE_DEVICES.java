/*
 * A zero-argument function whose invoke returns "SCANNED_DEVICES", in upper case;
 * Command$BLEvent.scanBleDevices lazily evaluates its shared INSTANCE on first access.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class 
Command$BLEvent$SCAN_BLE_DEVICES extends Lambda 
    implements Function0 {
    public static final Command$BLEvent$SCAN_BLE_DEVICES INSTANCE = 
    new Command$BLEvent$SCAN_BLE_DEVICES();

    public Command$BLEvent$SCAN_BLE_DEVICES() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "SCANNED_DEVICES";
    }
}
