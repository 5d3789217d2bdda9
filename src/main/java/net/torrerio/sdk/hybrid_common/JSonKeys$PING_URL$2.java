package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "pingUrl".
 */
final class JSonKeys$PING_URL$2 extends Lambda implements Function0 {
    public static final JSonKeys$PING_URL$2 INSTANCE = new JSonKeys$PING_URL$2();

    public JSonKeys$PING_URL$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "pingUrl";
    }
}
