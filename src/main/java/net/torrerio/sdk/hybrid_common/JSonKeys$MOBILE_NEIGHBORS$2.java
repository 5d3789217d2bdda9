package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "mobileNeighbors".
 */
final class JSonKeys$MOBILE_NEIGHBORS$2 extends Lambda implements Function0 {
    public static final JSonKeys$MOBILE_NEIGHBORS$2 INSTANCE = new JSonKeys$MOBILE_NEIGHBORS$2();

    public JSonKeys$MOBILE_NEIGHBORS$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "mobileNeighbors";
    }
}
