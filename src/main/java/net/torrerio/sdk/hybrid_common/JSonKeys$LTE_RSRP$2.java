package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "lteRsrp".
 */
final class JSonKeys$LTE_RSRP$2 extends Lambda implements Function0 {
    public static final JSonKeys$LTE_RSRP$2 INSTANCE = new JSonKeys$LTE_RSRP$2();

    public JSonKeys$LTE_RSRP$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "lteRsrp";
    }
}
