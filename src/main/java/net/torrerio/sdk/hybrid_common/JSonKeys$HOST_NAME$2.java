package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "hostName".
 */
final class JSonKeys$HOST_NAME$2 extends Lambda implements Function0 {
    public static final JSonKeys$HOST_NAME$2 INSTANCE = new JSonKeys$HOST_NAME$2();

    public JSonKeys$HOST_NAME$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "hostName";
    }
}
