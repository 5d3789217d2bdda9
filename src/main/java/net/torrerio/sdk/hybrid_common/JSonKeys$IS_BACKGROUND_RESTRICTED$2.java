package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "isBackgroundRestricted".
 */
final class JSonKeys$IS_BACKGROUND_RESTRICTED$2 extends Lambda implements Function0 {
    public static final JSonKeys$IS_BACKGROUND_RESTRICTED$2 INSTANCE = new JSonKeys$IS_BACKGROUND_RESTRICTED$2();

    public JSonKeys$IS_BACKGROUND_RESTRICTED$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "isBackgroundRestricted";
    }
}
