package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "error".
 */
final class JSonKeys$ERROR$2 extends Lambda implements Function0 {
    public static final JSonKeys$ERROR$2 INSTANCE = new JSonKeys$ERROR$2();

    public JSonKeys$ERROR$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "error";
    }
}
