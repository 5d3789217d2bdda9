package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "lteRssnr".
 */
final class JSonKeys$LTE_RSSNR$2 extends Lambda implements Function0 {
    public static final JSonKeys$LTE_RSSNR$2 INSTANCE = new JSonKeys$LTE_RSSNR$2();

    public JSonKeys$LTE_RSSNR$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "lteRssnr";
    }
}
