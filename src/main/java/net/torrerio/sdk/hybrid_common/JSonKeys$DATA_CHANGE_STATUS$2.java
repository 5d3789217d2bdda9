package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "dataChangeStatus".
 */
final class JSonKeys$DATA_CHANGE_STATUS$2 extends Lambda implements Function0 {
    public static final JSonKeys$DATA_CHANGE_STATUS$2 INSTANCE = new JSonKeys$DATA_CHANGE_STATUS$2();

    public JSonKeys$DATA_CHANGE_STATUS$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "dataChangeStatus";
    }
}
