package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "hop".
 */
final class JSonKeys$HOP$2 extends Lambda implements Function0 {
    public static final JSonKeys$HOP$2 INSTANCE = new JSonKeys$HOP$2();

    public JSonKeys$HOP$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "hop";
    }
}
