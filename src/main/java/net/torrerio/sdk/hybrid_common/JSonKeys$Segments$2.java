package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "segments".
 */
final class JSonKeys$Segments$2 extends Lambda implements Function0 {
    public static final JSonKeys$Segments$2 INSTANCE = new JSonKeys$Segments$2();

    public JSonKeys$Segments$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "segments";
    }
}
