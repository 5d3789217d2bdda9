package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "availableStorage".
 */
final class JSonKeys$AVAILABLE_STORAGE$2 extends Lambda implements Function0 {
    public static final JSonKeys$AVAILABLE_STORAGE$2 INSTANCE = new JSonKeys$AVAILABLE_STORAGE$2();

    public JSonKeys$AVAILABLE_STORAGE$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "availableStorage";
    }
}
