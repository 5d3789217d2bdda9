package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "disConnDuration".
 */
final class JSonKeys$DIS_CONN_DURATION$2 extends Lambda implements Function0 {
    public static final JSonKeys$DIS_CONN_DURATION$2 INSTANCE = new JSonKeys$DIS_CONN_DURATION$2();

    public JSonKeys$DIS_CONN_DURATION$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "disConnDuration";
    }
}
