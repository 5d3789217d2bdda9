package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "dataChangeDurationDelta".
 */
final class JSonKeys$DATA_CHANGE_DURATION_DELTA$2 extends Lambda implements Function0 {
    public static final JSonKeys$DATA_CHANGE_DURATION_DELTA$2 INSTANCE = new JSonKeys$DATA_CHANGE_DURATION_DELTA$2();

    public JSonKeys$DATA_CHANGE_DURATION_DELTA$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "dataChangeDurationDelta";
    }
}
