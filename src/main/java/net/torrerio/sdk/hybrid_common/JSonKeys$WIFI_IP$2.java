/*
 * Singleton zero-argument Kotlin lambda whose invoke returns the constant "wifiIp"; super(0)
 * records arity zero for Function0.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class JSonKeys$WIFI_IP$2 extends Lambda implements Function0 {
    public static final JSonKeys$WIFI_IP$2 INSTANCE = new JSonKeys$WIFI_IP$2();

    public JSonKeys$WIFI_IP$2() {
        super(0);
    }

    @Override // o4.Function0
    public final String invoke() {
        return "wifiIp";
    }
}
