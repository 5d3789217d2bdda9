package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "playItem".
 */
final class JSonKeys$PLAY_ITEM$2 extends Lambda implements Function0 {
    public static final JSonKeys$PLAY_ITEM$2 INSTANCE = new JSonKeys$PLAY_ITEM$2();

    public JSonKeys$PLAY_ITEM$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "playItem";
    }
}
