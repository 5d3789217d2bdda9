package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "startTime".
 */
final class JSonKeys$START_TIME$2 extends Lambda implements Function0 {
    public static final JSonKeys$START_TIME$2 INSTANCE = new JSonKeys$START_TIME$2();

    public JSonKeys$START_TIME$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "startTime";
    }
}
