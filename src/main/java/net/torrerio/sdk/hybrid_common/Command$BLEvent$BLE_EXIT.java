/*
 * A zero-argument function returning "bluetooth_exit"; Command$BLEvent.bleExit uses its INSTANCE
 * as the initializer of a lazily cached string.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class 
Command$BLEvent$BLE_EXIT extends Lambda 
    implements Function0 {
    public static final Command$BLEvent$BLE_EXIT INSTANCE = 
    new Command$BLEvent$BLE_EXIT();

    public Command$BLEvent$BLE_EXIT() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "bluetooth_exit";
    }
}
