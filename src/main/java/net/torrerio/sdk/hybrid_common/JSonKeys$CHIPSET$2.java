package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "chipset".
 */
final class JSonKeys$CHIPSET$2 extends Lambda implements Function0 {
    public static final JSonKeys$CHIPSET$2 INSTANCE = new JSonKeys$CHIPSET$2();

    public JSonKeys$CHIPSET$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "chipset";
    }
}
