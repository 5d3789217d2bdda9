/*
 * A zero-argument function returning "REGISTER_DEVICE"; Command$DeviceEvent.deviceRegister passes
 * its INSTANCE to LazyKt.lazy for one-time evaluation.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class 
Command$DeviceEvent$DEVICE_REGISTER extends Lambda 
    implements Function0 {
    public static final Command$DeviceEvent$DEVICE_REGISTER INSTANCE =
    new Command$DeviceEvent$DEVICE_REGISTER();

    public Command$DeviceEvent$DEVICE_REGISTER() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "REGISTER_DEVICE";
    }
}
