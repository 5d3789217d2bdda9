package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "externalStorage".
 */
final class JSonKeys$EXTERNAL_STORAGE$2 extends Lambda implements Function0 {
    public static final JSonKeys$EXTERNAL_STORAGE$2 INSTANCE = new JSonKeys$EXTERNAL_STORAGE$2();

    public JSonKeys$EXTERNAL_STORAGE$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "externalStorage";
    }
}
