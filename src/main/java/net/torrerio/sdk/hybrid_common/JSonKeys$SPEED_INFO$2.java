package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "speedInfo".
 */
final class JSonKeys$SPEED_INFO$2 extends Lambda implements Function0 {
    public static final JSonKeys$SPEED_INFO$2 INSTANCE = new JSonKeys$SPEED_INFO$2();

    public JSonKeys$SPEED_INFO$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "speedInfo";
    }
}
