/*
 * Singleton zero-argument Kotlin lambda whose invoke returns the constant
 * "wifiChangeDurationDelta"; super(0) records arity zero, and INSTANCE is the one shared object.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class JSonKeys$WIFI_CHANGE_DURATION_DELTA$2 extends Lambda implements Function0 {
    public static final JSonKeys$WIFI_CHANGE_DURATION_DELTA$2 INSTANCE = new JSonKeys$WIFI_CHANGE_DURATION_DELTA$2();

    public JSonKeys$WIFI_CHANGE_DURATION_DELTA$2() {
        super(0);
    }

    @Override // o4.Function0
    public final String invoke() {
        return "wifiChangeDurationDelta";
    }
}
