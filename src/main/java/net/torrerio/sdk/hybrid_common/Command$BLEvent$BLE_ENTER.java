/*
 * A zero-argument function returning "bluetooth_enter"; Command$BLEvent.bleEnter uses its INSTANCE
 * as the initializer of a lazily cached command string.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class 
Command$BLEvent$BLE_ENTER extends Lambda 
    implements Function0 {
    public static final Command$BLEvent$BLE_ENTER INSTANCE = 
    new Command$BLEvent$BLE_ENTER();

    public Command$BLEvent$BLE_ENTER() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "bluetooth_enter";
    }
}
