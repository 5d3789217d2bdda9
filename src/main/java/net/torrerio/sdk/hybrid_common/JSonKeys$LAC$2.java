package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "lac".
 */
final class JSonKeys$LAC$2 extends Lambda implements Function0 {
    public static final JSonKeys$LAC$2 INSTANCE = new JSonKeys$LAC$2();

    public JSonKeys$LAC$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "lac";
    }
}
