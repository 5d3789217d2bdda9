package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "channel".
 */
final class JSonKeys$CHANNEL$2 extends Lambda implements Function0 {
    public static final JSonKeys$CHANNEL$2 INSTANCE = new JSonKeys$CHANNEL$2();

    public JSonKeys$CHANNEL$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "channel";
    }
}
