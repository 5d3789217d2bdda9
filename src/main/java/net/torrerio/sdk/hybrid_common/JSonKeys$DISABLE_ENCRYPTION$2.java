package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "disableEncryption".
 */
final class JSonKeys$DISABLE_ENCRYPTION$2 extends Lambda implements Function0 {
    public static final JSonKeys$DISABLE_ENCRYPTION$2 INSTANCE = new JSonKeys$DISABLE_ENCRYPTION$2();

    public JSonKeys$DISABLE_ENCRYPTION$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "disableEncryption";
    }
}
