package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "prevBssid".
 */
final class JSonKeys$PREV_BSSID$2 extends Lambda implements Function0 {
    public static final JSonKeys$PREV_BSSID$2 INSTANCE = new JSonKeys$PREV_BSSID$2();

    public JSonKeys$PREV_BSSID$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "prevBssid";
    }
}
