package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "postalCode".
 */
final class JSonKeys$POSTAL_CODE$2 extends Lambda implements Function0 {
    public static final JSonKeys$POSTAL_CODE$2 INSTANCE = new JSonKeys$POSTAL_CODE$2();

    public JSonKeys$POSTAL_CODE$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "postalCode";
    }
}
