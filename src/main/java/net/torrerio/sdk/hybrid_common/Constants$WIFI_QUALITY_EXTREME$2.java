/*
 * Supplies the label for the extreme Wi-Fi quality level through a shared, stateless zero-argument
 * function object.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class Constants$WIFI_QUALITY_EXTREME$2 extends Lambda implements Function0 {
    /**
     * INSTANCE is created once when the class loads.
     */
    public static final Constants$WIFI_QUALITY_EXTREME$2 INSTANCE = new Constants$WIFI_QUALITY_EXTREME$2();

    public Constants$WIFI_QUALITY_EXTREME$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "Extreme";
    }
}
