package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "city".
 */
final class JSonKeys$CITY$2 extends Lambda implements Function0 {
    public static final JSonKeys$CITY$2 INSTANCE = new JSonKeys$CITY$2();

    public JSonKeys$CITY$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "city";
    }
}
