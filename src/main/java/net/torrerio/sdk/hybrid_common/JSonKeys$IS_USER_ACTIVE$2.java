package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "isUserActive".
 */
final class JSonKeys$IS_USER_ACTIVE$2 extends Lambda implements Function0 {
    public static final JSonKeys$IS_USER_ACTIVE$2 INSTANCE = new JSonKeys$IS_USER_ACTIVE$2();

    public JSonKeys$IS_USER_ACTIVE$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "isUserActive";
    }
}
