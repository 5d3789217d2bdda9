/*
 * A zero-argument function returning "save_device_feature_change";
 * Command$DeviceEvent.updateFeatureVal wraps its INSTANCE so the string is computed on first read
 * and then cached.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class 
Command$DeviceEvent$UPDATE_FEATURE_VAL extends Lambda 
    implements Function0 {
    public static final Command$DeviceEvent$UPDATE_FEATURE_VAL INSTANCE = 
    new Command$DeviceEvent$UPDATE_FEATURE_VAL();

    public Command$DeviceEvent$UPDATE_FEATURE_VAL() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "save_device_feature_change";
    }
}
