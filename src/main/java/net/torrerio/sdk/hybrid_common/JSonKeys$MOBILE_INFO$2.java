package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "mobileInfo".
 */
final class JSonKeys$MOBILE_INFO$2 extends Lambda implements Function0 {
    public static final JSonKeys$MOBILE_INFO$2 INSTANCE = new JSonKeys$MOBILE_INFO$2();

    public JSonKeys$MOBILE_INFO$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "mobileInfo";
    }
}
