package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "bleExitMajor".
 */
final class JSonKeys$BLE_EXIT_MAJOR$2 extends Lambda implements Function0 {
    public static final JSonKeys$BLE_EXIT_MAJOR$2 INSTANCE = new JSonKeys$BLE_EXIT_MAJOR$2();

    public JSonKeys$BLE_EXIT_MAJOR$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "bleExitMajor";
    }
}
