package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "sdkVersion".
 */
final class JSonKeys$SDK_VERSION$2 extends Lambda implements Function0 {
    public static final JSonKeys$SDK_VERSION$2 INSTANCE = new JSonKeys$SDK_VERSION$2();

    public JSonKeys$SDK_VERSION$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "sdkVersion";
    }
}
