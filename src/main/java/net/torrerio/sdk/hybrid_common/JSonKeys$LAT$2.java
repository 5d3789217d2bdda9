package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "lat".
 */
final class JSonKeys$LAT$2 extends Lambda implements Function0 {
    public static final JSonKeys$LAT$2 INSTANCE = new JSonKeys$LAT$2();

    public JSonKeys$LAT$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "lat";
    }
}
