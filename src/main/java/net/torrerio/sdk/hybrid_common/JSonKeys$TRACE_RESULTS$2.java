package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "traceResults".
 */
final class JSonKeys$TRACE_RESULTS$2 extends Lambda implements Function0 {
    public static final JSonKeys$TRACE_RESULTS$2 INSTANCE = new JSonKeys$TRACE_RESULTS$2();

    public JSonKeys$TRACE_RESULTS$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "traceResults";
    }
}
