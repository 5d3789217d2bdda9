package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "cellId".
 */
final class JSonKeys$CELL_ID$2 extends Lambda implements Function0 {
    public static final JSonKeys$CELL_ID$2 INSTANCE = new JSonKeys$CELL_ID$2();

    public JSonKeys$CELL_ID$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "cellId";
    }
}
