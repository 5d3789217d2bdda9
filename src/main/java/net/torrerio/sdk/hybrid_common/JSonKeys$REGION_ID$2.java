package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "regionId".
 */
final class JSonKeys$REGION_ID$2 extends Lambda implements Function0 {
    public static final JSonKeys$REGION_ID$2 INSTANCE = new JSonKeys$REGION_ID$2();

    public JSonKeys$REGION_ID$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "regionId";
    }
}
