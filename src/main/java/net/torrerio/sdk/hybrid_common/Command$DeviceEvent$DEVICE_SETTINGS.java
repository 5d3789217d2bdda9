/*
 * A zero-argument function returning "get_settings"; Command$DeviceEvent.deviceSettings passes its
 * INSTANCE to LazyKt.lazy, which runs it once and keeps the value.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class 
Command$DeviceEvent$DEVICE_SETTINGS extends Lambda 
    implements Function0 {
    public static final Command$DeviceEvent$DEVICE_SETTINGS INSTANCE = 
    new Command$DeviceEvent$DEVICE_SETTINGS();

    public Command$DeviceEvent$DEVICE_SETTINGS() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "get_settings";
    }
}
