package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "lteCqi".
 */
final class JSonKeys$LTE_CQI$2 extends Lambda implements Function0 {
    public static final JSonKeys$LTE_CQI$2 INSTANCE = new JSonKeys$LTE_CQI$2();

    public JSonKeys$LTE_CQI$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "lteCqi";
    }
}
