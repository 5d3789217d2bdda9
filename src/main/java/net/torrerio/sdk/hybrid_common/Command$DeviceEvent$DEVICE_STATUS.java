/*
 * A zero-argument function returning "get_device_status"; Command$DeviceEvent.deviceStatus passes
 * its INSTANCE to LazyKt.lazy, which runs it once and keeps the value.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class 
Command$DeviceEvent$DEVICE_STATUS extends Lambda 
    implements Function0 {
    public static final Command$DeviceEvent$DEVICE_STATUS INSTANCE = 
    new Command$DeviceEvent$DEVICE_STATUS();

    public Command$DeviceEvent$DEVICE_STATUS() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "get_device_status";
    }
}
