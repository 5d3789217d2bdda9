package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "locationSpeed".
 */
final class JSonKeys$LOCATION_SPEED$2 extends Lambda implements Function0 {
    public static final JSonKeys$LOCATION_SPEED$2 INSTANCE = new JSonKeys$LOCATION_SPEED$2();

    public JSonKeys$LOCATION_SPEED$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "locationSpeed";
    }
}
