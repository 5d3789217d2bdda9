package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "connectionChange".
 */
final class JSonKeys$CONNECTION_CHANGE$2 extends Lambda implements Function0 {
    public static final JSonKeys$CONNECTION_CHANGE$2 INSTANCE = new JSonKeys$CONNECTION_CHANGE$2();

    public JSonKeys$CONNECTION_CHANGE$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "connectionChange";
    }
}
