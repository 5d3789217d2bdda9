package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "extraData".
 */
final class JSonKeys$EXTRA_DATA$2 extends Lambda implements Function0 {
    public static final JSonKeys$EXTRA_DATA$2 INSTANCE = new JSonKeys$EXTRA_DATA$2();

    public JSonKeys$EXTRA_DATA$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "extraData";
    }
}
