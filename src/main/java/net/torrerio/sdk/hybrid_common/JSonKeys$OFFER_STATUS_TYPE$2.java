package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "offerStatusType".
 */
final class JSonKeys$OFFER_STATUS_TYPE$2 extends Lambda implements Function0 {
    public static final JSonKeys$OFFER_STATUS_TYPE$2 INSTANCE = new JSonKeys$OFFER_STATUS_TYPE$2();

    public JSonKeys$OFFER_STATUS_TYPE$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "offerStatusType";
    }
}
