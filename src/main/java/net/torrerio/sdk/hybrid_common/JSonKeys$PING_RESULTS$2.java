package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "pingResults".
 */
final class JSonKeys$PING_RESULTS$2 extends Lambda implements Function0 {
    public static final JSonKeys$PING_RESULTS$2 INSTANCE = new JSonKeys$PING_RESULTS$2();

    public JSonKeys$PING_RESULTS$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "pingResults";
    }
}
