package net.torrerio.sdk.hybrid_common;

import p4.Intrinsics;

public final class VlxExceptionsKt {
    /**
     * Never returns normally; the Void return type lets callers use a call to it as an expression.
     */
    public static final Void fail(String message) {
        Intrinsics.e(message, "message");
        throw new IllegalArgumentException(message);
    }
}
