package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "status".
 */
final class JSonKeys$STATUS$2 extends Lambda implements Function0 {
    public static final JSonKeys$STATUS$2 INSTANCE = new JSonKeys$STATUS$2();

    public JSonKeys$STATUS$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "status";
    }
}
