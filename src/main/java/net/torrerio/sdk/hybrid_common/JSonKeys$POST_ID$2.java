package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holder for the key "postId".
 */
final class JSonKeys$POST_ID$2 extends Lambda implements Function0 {
    public static final JSonKeys$POST_ID$2 INSTANCE = new JSonKeys$POST_ID$2();

    public JSonKeys$POST_ID$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "postId";
    }
}
