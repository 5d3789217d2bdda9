package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "asu".
 */
final class JSonKeys$ASU$2 extends Lambda implements Function0 {
    public static final JSonKeys$ASU$2 INSTANCE = new JSonKeys$ASU$2();

    public JSonKeys$ASU$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "asu";
    }
}
