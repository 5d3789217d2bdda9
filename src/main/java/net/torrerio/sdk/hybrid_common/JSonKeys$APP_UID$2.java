package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "appUid".
 */
final class JSonKeys$APP_UID$2 extends Lambda implements Function0 {
    public static final JSonKeys$APP_UID$2 INSTANCE = new JSonKeys$APP_UID$2();

    public JSonKeys$APP_UID$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "appUid";
    }
}
