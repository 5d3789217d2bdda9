package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "mcc".
 */
final class JSonKeys$MCC$2 extends Lambda implements Function0 {
    public static final JSonKeys$MCC$2 INSTANCE = new JSonKeys$MCC$2();

    public JSonKeys$MCC$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "mcc";
    }
}
