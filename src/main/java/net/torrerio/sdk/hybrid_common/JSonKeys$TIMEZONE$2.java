package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "timezone".
 */
final class JSonKeys$TIMEZONE$2 extends Lambda implements Function0 {
    public static final JSonKeys$TIMEZONE$2 INSTANCE = new JSonKeys$TIMEZONE$2();

    public JSonKeys$TIMEZONE$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "timezone";
    }
}
