package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "ipAddress".
 */
final class JSonKeys$IP_ADDRESS$2 extends Lambda implements Function0 {
    public static final JSonKeys$IP_ADDRESS$2 INSTANCE = new JSonKeys$IP_ADDRESS$2();

    public JSonKeys$IP_ADDRESS$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "ipAddress";
    }
}
