package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "msisdn".
 */
final class JSonKeys$MSISDN$2 extends Lambda implements Function0 {
    public static final JSonKeys$MSISDN$2 INSTANCE = new JSonKeys$MSISDN$2();

    public JSonKeys$MSISDN$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "msisdn";
    }
}
