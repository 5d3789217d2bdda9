package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "networkNodes".
 */
final class JSonKeys$NETWORK_NODES$2 extends Lambda implements Function0 {
    public static final JSonKeys$NETWORK_NODES$2 INSTANCE = new JSonKeys$NETWORK_NODES$2();

    public JSonKeys$NETWORK_NODES$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "networkNodes";
    }
}
