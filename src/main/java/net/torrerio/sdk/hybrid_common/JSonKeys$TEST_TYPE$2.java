package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "testType".
 */
final class JSonKeys$TEST_TYPE$2 extends Lambda implements Function0 {
    public static final JSonKeys$TEST_TYPE$2 INSTANCE = new JSonKeys$TEST_TYPE$2();

    public JSonKeys$TEST_TYPE$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "testType";
    }
}
