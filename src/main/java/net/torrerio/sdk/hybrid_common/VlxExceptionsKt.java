/*
 * Always throws IllegalArgumentException carrying the given message, so the Void return type never
 * yields a value.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.internal.Intrinsics;

public final class VlxExceptionsKt {
    public static final Void fail(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        throw new IllegalArgumentException(message);
    }
}
