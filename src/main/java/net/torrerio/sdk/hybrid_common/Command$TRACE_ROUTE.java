/*
 * A zero-argument function returning "save_traceroute_result"; Command.traceRoute wraps its
 * INSTANCE in LazyKt.lazy for one-time evaluation and caching.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class Command$TRACE_ROUTE extends Lambda
    implements Function0 {
    public static final Command$TRACE_ROUTE INSTANCE = 
    new Command$TRACE_ROUTE();

    public Command$TRACE_ROUTE() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "save_traceroute_result";
    }
}
