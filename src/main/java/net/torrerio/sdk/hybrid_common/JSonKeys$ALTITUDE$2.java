package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "altitude".
 */
final class JSonKeys$ALTITUDE$2 extends Lambda implements Function0 {
    public static final JSonKeys$ALTITUDE$2 INSTANCE = new JSonKeys$ALTITUDE$2();

    public JSonKeys$ALTITUDE$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "altitude";
    }
}
