package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "neighbors".
 */
final class JSonKeys$NEIGHBORS$2 extends Lambda implements Function0 {
    public static final JSonKeys$NEIGHBORS$2 INSTANCE = new JSonKeys$NEIGHBORS$2();

    public JSonKeys$NEIGHBORS$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "neighbors";
    }
}
