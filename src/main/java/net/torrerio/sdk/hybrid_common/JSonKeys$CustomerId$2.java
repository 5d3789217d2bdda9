package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "customerId".
 */
final class JSonKeys$CustomerId$2 extends Lambda implements Function0 {
    public static final JSonKeys$CustomerId$2 INSTANCE = new JSonKeys$CustomerId$2();

    public JSonKeys$CustomerId$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "customerId";
    }
}
