package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "deviceToken".
 */
final class JSonKeys$DEVICE_TOKEN$2 extends Lambda implements Function0 {
    public static final JSonKeys$DEVICE_TOKEN$2 INSTANCE = new JSonKeys$DEVICE_TOKEN$2();

    public JSonKeys$DEVICE_TOKEN$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "deviceToken";
    }
}
