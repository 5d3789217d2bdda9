package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "action".
 */
final class JSonKeys$ACTION$2 extends Lambda implements Function0 {
    public static final JSonKeys$ACTION$2 INSTANCE = new JSonKeys$ACTION$2();

    public JSonKeys$ACTION$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "action";
    }
}
