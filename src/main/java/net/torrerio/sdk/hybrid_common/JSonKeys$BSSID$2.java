package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "bssid".
 */
final class JSonKeys$BSSID$2 extends Lambda implements Function0 {
    public static final JSonKeys$BSSID$2 INSTANCE = new JSonKeys$BSSID$2();

    public JSonKeys$BSSID$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "bssid";
    }
}
