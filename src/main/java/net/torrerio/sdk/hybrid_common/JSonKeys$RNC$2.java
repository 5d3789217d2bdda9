package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "rnc".
 */
final class JSonKeys$RNC$2 extends Lambda implements Function0 {
    public static final JSonKeys$RNC$2 INSTANCE = new JSonKeys$RNC$2();

    public JSonKeys$RNC$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "rnc";
    }
}
