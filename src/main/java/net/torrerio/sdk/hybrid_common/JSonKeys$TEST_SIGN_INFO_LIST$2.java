package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "testSignInfoList".
 */
final class JSonKeys$TEST_SIGN_INFO_LIST$2 extends Lambda implements Function0 {
    public static final JSonKeys$TEST_SIGN_INFO_LIST$2 INSTANCE = new JSonKeys$TEST_SIGN_INFO_LIST$2();

    public JSonKeys$TEST_SIGN_INFO_LIST$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "testSignInfoList";
    }
}
