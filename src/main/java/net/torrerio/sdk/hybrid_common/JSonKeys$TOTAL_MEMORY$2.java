package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "totalMemory".
 */
final class JSonKeys$TOTAL_MEMORY$2 extends Lambda implements Function0 {
    public static final JSonKeys$TOTAL_MEMORY$2 INSTANCE = new JSonKeys$TOTAL_MEMORY$2();

    public JSonKeys$TOTAL_MEMORY$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "totalMemory";
    }
}
