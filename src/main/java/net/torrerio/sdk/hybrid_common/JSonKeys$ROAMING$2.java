package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "roaming".
 */
final class JSonKeys$ROAMING$2 extends Lambda implements Function0 {
    public static final JSonKeys$ROAMING$2 INSTANCE = new JSonKeys$ROAMING$2();

    public JSonKeys$ROAMING$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "roaming";
    }
}
