package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "deviceId".
 */
final class JSonKeys$DEVICE_ID$2 extends Lambda implements Function0 {
    public static final JSonKeys$DEVICE_ID$2 INSTANCE = new JSonKeys$DEVICE_ID$2();

    public JSonKeys$DEVICE_ID$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "deviceId";
    }
}
