package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "infoList".
 */
final class JSonKeys$INFO_LIST$2 extends Lambda implements Function0 {
    public static final JSonKeys$INFO_LIST$2 INSTANCE = new JSonKeys$INFO_LIST$2();

    public JSonKeys$INFO_LIST$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "infoList";
    }
}
