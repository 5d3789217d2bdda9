package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "imei".
 */
final class JSonKeys$IMEI$2 extends Lambda implements Function0 {
    public static final JSonKeys$IMEI$2 INSTANCE = new JSonKeys$IMEI$2();

    public JSonKeys$IMEI$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "imei";
    }
}
