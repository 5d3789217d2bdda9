/*
 * Supplies the Android broadcast action string for Wi-Fi access point state changes through a
 * single shared zero-argument function object.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class Constants$WIFI_AP_STATE_CHANGED_ACTION$2 extends Lambda implements Function0 {
    public static final Constants$WIFI_AP_STATE_CHANGED_ACTION$2 INSTANCE = new Constants$WIFI_AP_STATE_CHANGED_ACTION$2();

    public Constants$WIFI_AP_STATE_CHANGED_ACTION$2() {
        // Arity zero is passed because Function0 takes no arguments.
        super(0);
    }

    @Override
    public final String invoke() {
        return "android.net.wifi.WIFI_AP_STATE_CHANGED";
    }
}
