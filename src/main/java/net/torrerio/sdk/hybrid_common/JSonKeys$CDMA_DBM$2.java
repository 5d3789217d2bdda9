package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "cdmaDbm".
 */
final class JSonKeys$CDMA_DBM$2 extends Lambda implements Function0 {
    public static final JSonKeys$CDMA_DBM$2 INSTANCE = new JSonKeys$CDMA_DBM$2();

    public JSonKeys$CDMA_DBM$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "cdmaDbm";
    }
}
