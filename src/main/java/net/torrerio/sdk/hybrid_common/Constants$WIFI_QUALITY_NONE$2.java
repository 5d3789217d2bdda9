/*
 * Supplies the label for the none Wi-Fi quality level through a shared, stateless zero-argument
 * function object.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class Constants$WIFI_QUALITY_NONE$2 extends Lambda implements Function0 {
    public static final Constants$WIFI_QUALITY_NONE$2 INSTANCE = new Constants$WIFI_QUALITY_NONE$2();

    public Constants$WIFI_QUALITY_NONE$2() {
        super(0);
    }

    /**
     * Returns the same fixed label on every call.
     */
    @Override
    public final String invoke() {
        return "None";
    }
}
