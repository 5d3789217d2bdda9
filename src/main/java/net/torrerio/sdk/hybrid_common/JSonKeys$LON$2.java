package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "lon".
 */
final class JSonKeys$LON$2 extends Lambda implements Function0 {
    public static final JSonKeys$LON$2 INSTANCE = new JSonKeys$LON$2();

    public JSonKeys$LON$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "lon";
    }
}
