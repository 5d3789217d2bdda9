package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "isFromWorker".
 */
final class JSonKeys$IS_FROM_WORKER$2 extends Lambda implements Function0 {
    public static final JSonKeys$IS_FROM_WORKER$2 INSTANCE = new JSonKeys$IS_FROM_WORKER$2();

    public JSonKeys$IS_FROM_WORKER$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "isFromWorker";
    }
}
