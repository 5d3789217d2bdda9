package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "imsi".
 */
final class JSonKeys$IMSI$2 extends Lambda implements Function0 {
    public static final JSonKeys$IMSI$2 INSTANCE = new JSonKeys$IMSI$2();

    public JSonKeys$IMSI$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "imsi";
    }
}
