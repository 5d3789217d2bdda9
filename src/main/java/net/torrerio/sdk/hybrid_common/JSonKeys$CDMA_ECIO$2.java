package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "cdmaEcio".
 */
final class JSonKeys$CDMA_ECIO$2 extends Lambda implements Function0 {
    public static final JSonKeys$CDMA_ECIO$2 INSTANCE = new JSonKeys$CDMA_ECIO$2();

    public JSonKeys$CDMA_ECIO$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "cdmaEcio";
    }
}
