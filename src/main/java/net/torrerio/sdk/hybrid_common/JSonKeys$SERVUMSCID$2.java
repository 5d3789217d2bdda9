package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "servumscid".
 */
final class JSonKeys$SERVUMSCID$2 extends Lambda implements Function0 {
    public static final JSonKeys$SERVUMSCID$2 INSTANCE = new JSonKeys$SERVUMSCID$2();

    public JSonKeys$SERVUMSCID$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "servumscid";
    }
}
