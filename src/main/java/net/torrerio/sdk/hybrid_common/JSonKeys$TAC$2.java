package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "tac".
 */
final class JSonKeys$TAC$2 extends Lambda implements Function0 {
    public static final JSonKeys$TAC$2 INSTANCE = new JSonKeys$TAC$2();

    public JSonKeys$TAC$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "tac";
    }
}
