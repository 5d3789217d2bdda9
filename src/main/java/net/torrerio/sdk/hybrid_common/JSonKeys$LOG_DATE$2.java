package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "logDate".
 */
final class JSonKeys$LOG_DATE$2 extends Lambda implements Function0 {
    public static final JSonKeys$LOG_DATE$2 INSTANCE = new JSonKeys$LOG_DATE$2();

    public JSonKeys$LOG_DATE$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "logDate";
    }
}
