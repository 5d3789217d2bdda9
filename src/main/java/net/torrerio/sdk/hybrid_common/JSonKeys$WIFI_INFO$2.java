/*
 * Singleton zero-argument Kotlin lambda; invoke takes no input and returns the constant
 * "wifiInfo", and super(0) records that arity.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class JSonKeys$WIFI_INFO$2 extends Lambda implements Function0 {
    public static final JSonKeys$WIFI_INFO$2 INSTANCE = new JSonKeys$WIFI_INFO$2();

    public JSonKeys$WIFI_INFO$2() {
        super(0);
    }

    @Override // o4.Function0
    public final String invoke() {
        return "wifiInfo";
    }
}
