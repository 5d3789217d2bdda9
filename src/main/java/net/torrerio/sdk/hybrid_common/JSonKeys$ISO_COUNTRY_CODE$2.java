package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "isoCountryCode".
 */
final class JSonKeys$ISO_COUNTRY_CODE$2 extends Lambda implements Function0 {
    public static final JSonKeys$ISO_COUNTRY_CODE$2 INSTANCE = new JSonKeys$ISO_COUNTRY_CODE$2();

    public JSonKeys$ISO_COUNTRY_CODE$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "isoCountryCode";
    }
}
