package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "psc".
 */
final class JSonKeys$PSC$2 extends Lambda implements Function0 {
    public static final JSonKeys$PSC$2 INSTANCE = new JSonKeys$PSC$2();

    public JSonKeys$PSC$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "psc";
    }
}
