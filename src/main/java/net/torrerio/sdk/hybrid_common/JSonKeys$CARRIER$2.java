package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "carrier".
 */
final class JSonKeys$CARRIER$2 extends Lambda implements Function0 {
    public static final JSonKeys$CARRIER$2 INSTANCE = new JSonKeys$CARRIER$2();

    public JSonKeys$CARRIER$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "carrier";
    }
}
