package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "gsmSignalStrength".
 */
final class JSonKeys$GSM_SIGNAL_STRENGTH$2 extends Lambda implements Function0 {
    public static final JSonKeys$GSM_SIGNAL_STRENGTH$2 INSTANCE = new JSonKeys$GSM_SIGNAL_STRENGTH$2();

    public JSonKeys$GSM_SIGNAL_STRENGTH$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "gsmSignalStrength";
    }
}
