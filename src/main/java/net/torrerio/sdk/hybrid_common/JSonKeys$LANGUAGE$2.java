package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "language".
 */
final class JSonKeys$LANGUAGE$2 extends Lambda implements Function0 {
    public static final JSonKeys$LANGUAGE$2 INSTANCE = new JSonKeys$LANGUAGE$2();

    public JSonKeys$LANGUAGE$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "language";
    }
}
