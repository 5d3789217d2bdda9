package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "speedResults".
 */
final class JSonKeys$SPEED_RESULTS$2 extends Lambda implements Function0 {
    public static final JSonKeys$SPEED_RESULTS$2 INSTANCE = new JSonKeys$SPEED_RESULTS$2();

    public JSonKeys$SPEED_RESULTS$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "speedResults";
    }
}
