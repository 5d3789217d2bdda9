package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "appUids".
 */
final class JSonKeys$APP_UIDS$2 extends Lambda implements Function0 {
    public static final JSonKeys$APP_UIDS$2 INSTANCE = new JSonKeys$APP_UIDS$2();

    public JSonKeys$APP_UIDS$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "appUids";
    }
}
