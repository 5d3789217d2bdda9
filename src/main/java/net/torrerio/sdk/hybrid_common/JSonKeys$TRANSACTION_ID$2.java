package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "transactionId".
 */
final class JSonKeys$TRANSACTION_ID$2 extends Lambda implements Function0 {
    public static final JSonKeys$TRANSACTION_ID$2 INSTANCE = new JSonKeys$TRANSACTION_ID$2();

    public JSonKeys$TRANSACTION_ID$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "transactionId";
    }
}
