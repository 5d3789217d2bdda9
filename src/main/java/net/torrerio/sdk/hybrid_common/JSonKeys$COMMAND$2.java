package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "command".
 */
final class JSonKeys$COMMAND$2 extends Lambda implements Function0 {
    public static final JSonKeys$COMMAND$2 INSTANCE = new JSonKeys$COMMAND$2();

    public JSonKeys$COMMAND$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "command";
    }
}
