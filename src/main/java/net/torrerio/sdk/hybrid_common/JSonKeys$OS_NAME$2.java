package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "osName".
 */
final class JSonKeys$OS_NAME$2 extends Lambda implements Function0 {
    public static final JSonKeys$OS_NAME$2 INSTANCE = new JSonKeys$OS_NAME$2();

    public JSonKeys$OS_NAME$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "osName";
    }
}
