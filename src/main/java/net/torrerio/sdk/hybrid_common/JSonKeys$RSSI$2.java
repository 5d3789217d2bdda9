package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "rssi".
 */
final class JSonKeys$RSSI$2 extends Lambda implements Function0 {
    public static final JSonKeys$RSSI$2 INSTANCE = new JSonKeys$RSSI$2();

    public JSonKeys$RSSI$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "rssi";
    }
}
