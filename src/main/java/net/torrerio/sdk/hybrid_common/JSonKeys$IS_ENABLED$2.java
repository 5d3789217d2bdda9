package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "isEnabled".
 */
final class JSonKeys$IS_ENABLED$2 extends Lambda implements Function0 {
    public static final JSonKeys$IS_ENABLED$2 INSTANCE = new JSonKeys$IS_ENABLED$2();

    public JSonKeys$IS_ENABLED$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "isEnabled";
    }
}
