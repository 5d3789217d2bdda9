package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "evdoSnr".
 */
final class JSonKeys$EVDO_SNR$2 extends Lambda implements Function0 {
    public static final JSonKeys$EVDO_SNR$2 INSTANCE = new JSonKeys$EVDO_SNR$2();

    public JSonKeys$EVDO_SNR$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "evdoSnr";
    }
}
