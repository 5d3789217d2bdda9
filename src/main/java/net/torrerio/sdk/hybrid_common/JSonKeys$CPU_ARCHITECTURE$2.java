package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "cpuArchitecture".
 */
final class JSonKeys$CPU_ARCHITECTURE$2 extends Lambda implements Function0 {
    public static final JSonKeys$CPU_ARCHITECTURE$2 INSTANCE = new JSonKeys$CPU_ARCHITECTURE$2();

    public JSonKeys$CPU_ARCHITECTURE$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "cpuArchitecture";
    }
}
