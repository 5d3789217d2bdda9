package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "averagePingDelay".
 */
final class JSonKeys$AVERAGE_PING_DELAY$2 extends Lambda implements Function0 {
    public static final JSonKeys$AVERAGE_PING_DELAY$2 INSTANCE = new JSonKeys$AVERAGE_PING_DELAY$2();

    public JSonKeys$AVERAGE_PING_DELAY$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "averagePingDelay";
    }
}
