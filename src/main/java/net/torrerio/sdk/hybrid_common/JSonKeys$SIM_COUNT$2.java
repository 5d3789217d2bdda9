package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "simCount".
 */
final class JSonKeys$SIM_COUNT$2 extends Lambda implements Function0 {
    public static final JSonKeys$SIM_COUNT$2 INSTANCE = new JSonKeys$SIM_COUNT$2();

    public JSonKeys$SIM_COUNT$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "simCount";
    }
}
