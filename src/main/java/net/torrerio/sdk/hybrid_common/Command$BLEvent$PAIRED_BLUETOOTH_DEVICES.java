/*
 * A zero-argument function whose invoke returns "PAIRED_DEVICES", in upper case;
 * Command$BLEvent.pairedBluetoothDevices lazily evaluates its INSTANCE on first access.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class 
Command$BLEvent$PAIRED_BLUETOOTH_DEVICES extends Lambda 
    implements Function0 {
    public static final Command$BLEvent$PAIRED_BLUETOOTH_DEVICES INSTANCE = 
    new Command$BLEvent$PAIRED_BLUETOOTH_DEVICES();

    public Command$BLEvent$PAIRED_BLUETOOTH_DEVICES() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "PAIRED_DEVICES";
    }
}
