package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "bleProximityResults".
 */
final class JSonKeys$BLE_PROXIMITY_RESULTS$2 extends Lambda implements Function0 {
    public static final JSonKeys$BLE_PROXIMITY_RESULTS$2 INSTANCE = new JSonKeys$BLE_PROXIMITY_RESULTS$2();

    public JSonKeys$BLE_PROXIMITY_RESULTS$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "bleProximityResults";
    }
}
