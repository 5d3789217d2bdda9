/*
 * Singleton zero-argument Kotlin lambda whose invoke returns the constant "vlxTransactionID",
 * spelled with that casing; super(0) records arity zero, and INSTANCE is the shared object.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class JSonKeys$VLX_TRANSACTION_ID$2 extends Lambda implements Function0 {
    public static final JSonKeys$VLX_TRANSACTION_ID$2 INSTANCE = new JSonKeys$VLX_TRANSACTION_ID$2();

    public JSonKeys$VLX_TRANSACTION_ID$2() {
        super(0);
    }

    @Override // o4.Function0
    public final String invoke() {
        return "vlxTransactionID";
    }
}
