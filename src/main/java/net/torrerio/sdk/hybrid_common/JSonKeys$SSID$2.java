package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "ssid".
 */
final class JSonKeys$SSID$2 extends Lambda implements Function0 {
    public static final JSonKeys$SSID$2 INSTANCE = new JSonKeys$SSID$2();

    public JSonKeys$SSID$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "ssid";
    }
}
