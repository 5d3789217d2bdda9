package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "licenceKeys".
 */
final class JSonKeys$LICENCE_KEYS$2 extends Lambda implements Function0 {
    public static final JSonKeys$LICENCE_KEYS$2 INSTANCE = new JSonKeys$LICENCE_KEYS$2();

    public JSonKeys$LICENCE_KEYS$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "licenceKeys";
    }
}
