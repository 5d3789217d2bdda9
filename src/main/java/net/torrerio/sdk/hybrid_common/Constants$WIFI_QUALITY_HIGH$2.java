/*
 * Supplies the label for the high Wi-Fi quality level through a shared, stateless zero-argument
 * function object.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class Constants$WIFI_QUALITY_HIGH$2 extends Lambda implements Function0 {
    public static final Constants$WIFI_QUALITY_HIGH$2 INSTANCE = new Constants$WIFI_QUALITY_HIGH$2();

    public Constants$WIFI_QUALITY_HIGH$2() {
        super(0);
    }

    /**
     * Every call returns the same text.
     */
    @Override
    public final String invoke() {
        return "High";
    }
}
