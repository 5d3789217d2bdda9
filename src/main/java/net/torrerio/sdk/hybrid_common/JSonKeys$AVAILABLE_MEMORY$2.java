package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "availableMemory".
 */
final class JSonKeys$AVAILABLE_MEMORY$2 extends Lambda implements Function0 {
    public static final JSonKeys$AVAILABLE_MEMORY$2 INSTANCE = new JSonKeys$AVAILABLE_MEMORY$2();

    public JSonKeys$AVAILABLE_MEMORY$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "availableMemory";
    }
}
