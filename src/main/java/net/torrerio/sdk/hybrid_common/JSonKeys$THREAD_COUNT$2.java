package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "threadCount".
 */
final class JSonKeys$THREAD_COUNT$2 extends Lambda implements Function0 {
    public static final JSonKeys$THREAD_COUNT$2 INSTANCE = new JSonKeys$THREAD_COUNT$2();

    public JSonKeys$THREAD_COUNT$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "threadCount";
    }
}
