package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "servingNetworkType".
 */
final class JSonKeys$SERVING_NETWORK_TYPE$2 extends Lambda implements Function0 {
    public static final JSonKeys$SERVING_NETWORK_TYPE$2 INSTANCE = new JSonKeys$SERVING_NETWORK_TYPE$2();

    public JSonKeys$SERVING_NETWORK_TYPE$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "servingNetworkType";
    }
}
