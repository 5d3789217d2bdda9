/*
 * A zero-argument function returning "bluetooth_proximity"; Command$BLEvent.bleProximity uses its
 * INSTANCE as the initializer of a lazily cached string.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class 
Command$BLEvent$BLE_PROXIMITY extends Lambda 
    implements Function0 {
    public static final Command$BLEvent$BLE_PROXIMITY INSTANCE = 
    new Command$BLEvent$BLE_PROXIMITY();

    public Command$BLEvent$BLE_PROXIMITY() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "bluetooth_proximity";
    }
}
