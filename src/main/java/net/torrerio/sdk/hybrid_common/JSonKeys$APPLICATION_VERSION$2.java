package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "appVersion".
 */
final class JSonKeys$APPLICATION_VERSION$2 extends Lambda implements Function0 {
    public static final JSonKeys$APPLICATION_VERSION$2 INSTANCE = new JSonKeys$APPLICATION_VERSION$2();

    public JSonKeys$APPLICATION_VERSION$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "appVersion";
    }
}
