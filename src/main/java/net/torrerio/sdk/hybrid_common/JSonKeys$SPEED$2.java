package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "speed".
 */
final class JSonKeys$SPEED$2 extends Lambda implements Function0 {
    public static final JSonKeys$SPEED$2 INSTANCE = new JSonKeys$SPEED$2();

    public JSonKeys$SPEED$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "speed";
    }
}
