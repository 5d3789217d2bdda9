package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "mobileDataStatus".
 */
final class JSonKeys$MOBILE_DATA_STATUS$2 extends Lambda implements Function0 {
    public static final JSonKeys$MOBILE_DATA_STATUS$2 INSTANCE = new JSonKeys$MOBILE_DATA_STATUS$2();

    public JSonKeys$MOBILE_DATA_STATUS$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "mobileDataStatus";
    }
}
