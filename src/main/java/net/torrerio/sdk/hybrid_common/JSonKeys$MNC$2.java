package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "mnc".
 */
final class JSonKeys$MNC$2 extends Lambda implements Function0 {
    public static final JSonKeys$MNC$2 INSTANCE = new JSonKeys$MNC$2();

    public JSonKeys$MNC$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "mnc";
    }
}
