package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "deviceModel".
 */
final class JSonKeys$DEVICE_MODEL$2 extends Lambda implements Function0 {
    public static final JSonKeys$DEVICE_MODEL$2 INSTANCE = new JSonKeys$DEVICE_MODEL$2();

    public JSonKeys$DEVICE_MODEL$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "deviceModel";
    }
}
