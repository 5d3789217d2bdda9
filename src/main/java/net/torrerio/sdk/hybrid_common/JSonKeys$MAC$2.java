package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "mac".
 */
final class JSonKeys$MAC$2 extends Lambda implements Function0 {
    public static final JSonKeys$MAC$2 INSTANCE = new JSonKeys$MAC$2();

    public JSonKeys$MAC$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "mac";
    }
}
