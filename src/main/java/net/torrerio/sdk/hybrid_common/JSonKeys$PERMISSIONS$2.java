package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "permissions".
 */
final class JSonKeys$PERMISSIONS$2 extends Lambda implements Function0 {
    public static final JSonKeys$PERMISSIONS$2 INSTANCE = new JSonKeys$PERMISSIONS$2();

    public JSonKeys$PERMISSIONS$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "permissions";
    }
}
