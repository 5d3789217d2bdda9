package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "riskClass".
 */
final class JSonKeys$RISK_CLASS$2 extends Lambda implements Function0 {
    public static final JSonKeys$RISK_CLASS$2 INSTANCE = new JSonKeys$RISK_CLASS$2();

    public JSonKeys$RISK_CLASS$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "riskClass";
    }
}
