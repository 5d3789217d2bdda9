package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "timestamp".
 */
final class JSonKeys$TIMESTAMP$2 extends Lambda implements Function0 {
    public static final JSonKeys$TIMESTAMP$2 INSTANCE = new JSonKeys$TIMESTAMP$2();

    public JSonKeys$TIMESTAMP$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "timestamp";
    }
}
