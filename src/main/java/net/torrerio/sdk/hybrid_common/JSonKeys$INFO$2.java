package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "info".
 */
final class JSonKeys$INFO$2 extends Lambda implements Function0 {
    public static final JSonKeys$INFO$2 INSTANCE = new JSonKeys$INFO$2();

    public JSonKeys$INFO$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "info";
    }
}
