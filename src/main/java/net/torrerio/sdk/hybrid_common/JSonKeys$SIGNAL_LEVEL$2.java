package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "signalLevel".
 */
final class JSonKeys$SIGNAL_LEVEL$2 extends Lambda implements Function0 {
    public static final JSonKeys$SIGNAL_LEVEL$2 INSTANCE = new JSonKeys$SIGNAL_LEVEL$2();

    public JSonKeys$SIGNAL_LEVEL$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "signalLevel";
    }
}
