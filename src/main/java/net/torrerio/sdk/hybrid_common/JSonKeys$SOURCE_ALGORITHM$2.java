package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "sourceAlgorithm".
 */
final class JSonKeys$SOURCE_ALGORITHM$2 extends Lambda implements Function0 {
    public static final JSonKeys$SOURCE_ALGORITHM$2 INSTANCE = new JSonKeys$SOURCE_ALGORITHM$2();

    public JSonKeys$SOURCE_ALGORITHM$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "sourceAlgorithm";
    }
}
