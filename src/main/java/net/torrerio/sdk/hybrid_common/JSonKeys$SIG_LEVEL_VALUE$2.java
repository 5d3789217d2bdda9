package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "sigLevelValue".
 */
final class JSonKeys$SIG_LEVEL_VALUE$2 extends Lambda implements Function0 {
    public static final JSonKeys$SIG_LEVEL_VALUE$2 INSTANCE = new JSonKeys$SIG_LEVEL_VALUE$2();

    public JSonKeys$SIG_LEVEL_VALUE$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "sigLevelValue";
    }
}
