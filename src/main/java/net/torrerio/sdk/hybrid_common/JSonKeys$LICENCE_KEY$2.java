package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "licenceKey".
 */
final class JSonKeys$LICENCE_KEY$2 extends Lambda implements Function0 {
    public static final JSonKeys$LICENCE_KEY$2 INSTANCE = new JSonKeys$LICENCE_KEY$2();

    public JSonKeys$LICENCE_KEY$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "licenceKey";
    }
}
