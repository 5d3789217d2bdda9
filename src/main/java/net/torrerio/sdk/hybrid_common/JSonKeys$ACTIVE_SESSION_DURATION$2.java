package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "activeSessionDuration".
 */
final class JSonKeys$ACTIVE_SESSION_DURATION$2 extends Lambda implements Function0 {
    public static final JSonKeys$ACTIVE_SESSION_DURATION$2 INSTANCE = new JSonKeys$ACTIVE_SESSION_DURATION$2();

    public JSonKeys$ACTIVE_SESSION_DURATION$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "activeSessionDuration";
    }
}
