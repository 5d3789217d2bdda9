package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "at".
 */
final class JSonKeys$AT$2 extends Lambda implements Function0 {
    public static final JSonKeys$AT$2 INSTANCE = new JSonKeys$AT$2();

    public JSonKeys$AT$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "at";
    }
}
