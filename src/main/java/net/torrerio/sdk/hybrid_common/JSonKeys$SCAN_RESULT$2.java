package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "scanResult".
 */
final class JSonKeys$SCAN_RESULT$2 extends Lambda implements Function0 {
    public static final JSonKeys$SCAN_RESULT$2 INSTANCE = new JSonKeys$SCAN_RESULT$2();

    public JSonKeys$SCAN_RESULT$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "scanResult";
    }
}
