package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "onTime".
 */
final class JSonKeys$ON_TIME$2 extends Lambda implements Function0 {
    public static final JSonKeys$ON_TIME$2 INSTANCE = new JSonKeys$ON_TIME$2();

    public JSonKeys$ON_TIME$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "onTime";
    }
}
