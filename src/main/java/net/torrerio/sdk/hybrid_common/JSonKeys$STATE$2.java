package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "state".
 */
final class JSonKeys$STATE$2 extends Lambda implements Function0 {
    public static final JSonKeys$STATE$2 INSTANCE = new JSonKeys$STATE$2();

    public JSonKeys$STATE$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "state";
    }
}
