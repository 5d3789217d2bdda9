package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "geoCountryCode".
 */
final class JSonKeys$GEO_COUNTRY_CODE$2 extends Lambda implements Function0 {
    public static final JSonKeys$GEO_COUNTRY_CODE$2 INSTANCE = new JSonKeys$GEO_COUNTRY_CODE$2();

    public JSonKeys$GEO_COUNTRY_CODE$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "geoCountryCode";
    }
}
