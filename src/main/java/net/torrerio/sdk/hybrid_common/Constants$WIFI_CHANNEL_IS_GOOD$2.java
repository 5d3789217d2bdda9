/*
 * Supplies the fixed text for the Wi-Fi channel is good case through a shared, stateless
 * zero-argument function object.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class Constants$WIFI_CHANNEL_IS_GOOD$2 extends Lambda implements Function0 {
    public static final Constants$WIFI_CHANNEL_IS_GOOD$2 INSTANCE = new Constants$WIFI_CHANNEL_IS_GOOD$2();

    public Constants$WIFI_CHANNEL_IS_GOOD$2() {
        super(0);
    }

    /**
     * Returns the same string on every call.
     */
    @Override
    public final String invoke() {
        return "You are good";
    }
}
