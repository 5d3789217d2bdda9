package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "averageSpeed".
 */
final class JSonKeys$AVERAGE_SPEED$2 extends Lambda implements Function0 {
    public static final JSonKeys$AVERAGE_SPEED$2 INSTANCE = new JSonKeys$AVERAGE_SPEED$2();

    public JSonKeys$AVERAGE_SPEED$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "averageSpeed";
    }
}
