package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "feature".
 */
final class JSonKeys$FEATURE$2 extends Lambda implements Function0 {
    public static final JSonKeys$FEATURE$2 INSTANCE = new JSonKeys$FEATURE$2();

    public JSonKeys$FEATURE$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "feature";
    }
}
