package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "batteryLevel".
 */
final class JSonKeys$BATTERY_LEVEL$2 extends Lambda implements Function0 {
    public static final JSonKeys$BATTERY_LEVEL$2 INSTANCE = new JSonKeys$BATTERY_LEVEL$2();

    public JSonKeys$BATTERY_LEVEL$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "batteryLevel";
    }
}
