package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "eventId".
 */
final class JSonKeys$EVENT_ID$2 extends Lambda implements Function0 {
    public static final JSonKeys$EVENT_ID$2 INSTANCE = new JSonKeys$EVENT_ID$2();

    public JSonKeys$EVENT_ID$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "eventId";
    }
}
