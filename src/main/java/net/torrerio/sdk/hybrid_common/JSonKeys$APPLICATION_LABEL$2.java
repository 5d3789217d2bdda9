package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "applicationLabel".
 */
final class JSonKeys$APPLICATION_LABEL$2 extends Lambda implements Function0 {
    public static final JSonKeys$APPLICATION_LABEL$2 INSTANCE = new JSonKeys$APPLICATION_LABEL$2();

    public JSonKeys$APPLICATION_LABEL$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "applicationLabel";
    }
}
