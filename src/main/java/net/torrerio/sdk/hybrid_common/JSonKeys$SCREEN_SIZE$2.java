package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "screenSize".
 */
final class JSonKeys$SCREEN_SIZE$2 extends Lambda implements Function0 {
    public static final JSonKeys$SCREEN_SIZE$2 INSTANCE = new JSonKeys$SCREEN_SIZE$2();

    public JSonKeys$SCREEN_SIZE$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "screenSize";
    }
}
