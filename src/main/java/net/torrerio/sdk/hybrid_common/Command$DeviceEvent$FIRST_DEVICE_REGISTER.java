/*
 * A zero-argument function returning "FIRST_REGISTER_DEVICE", a name distinct from
 * "REGISTER_DEVICE"; Command$DeviceEvent.firstDeviceRegister evaluates its INSTANCE lazily,
 * exactly once.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class 
Command$DeviceEvent$FIRST_DEVICE_REGISTER extends Lambda 
    implements Function0 {
    public static final Command$DeviceEvent$FIRST_DEVICE_REGISTER INSTANCE = 
    new Command$DeviceEvent$FIRST_DEVICE_REGISTER();

    public Command$DeviceEvent$FIRST_DEVICE_REGISTER() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "FIRST_REGISTER_DEVICE";
    }
}
