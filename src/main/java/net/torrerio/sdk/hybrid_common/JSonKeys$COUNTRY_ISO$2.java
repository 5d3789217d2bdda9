package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "countryIso".
 */
final class JSonKeys$COUNTRY_ISO$2 extends Lambda implements Function0 {
    public static final JSonKeys$COUNTRY_ISO$2 INSTANCE = new JSonKeys$COUNTRY_ISO$2();

    public JSonKeys$COUNTRY_ISO$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "countryIso";
    }
}
