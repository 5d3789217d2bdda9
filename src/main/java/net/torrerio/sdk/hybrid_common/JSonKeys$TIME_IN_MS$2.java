package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "timeInMs".
 */
final class JSonKeys$TIME_IN_MS$2 extends Lambda implements Function0 {
    public static final JSonKeys$TIME_IN_MS$2 INSTANCE = new JSonKeys$TIME_IN_MS$2();

    public JSonKeys$TIME_IN_MS$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "timeInMs";
    }
}
