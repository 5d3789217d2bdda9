/*
 * Unchecked exception for decoding failures. In the masked constructor, bit 1 substitutes a
 * default message and bit 2 drops the cause, so the no-argument form passes mask 3 and gets both
 * defaults.
 */
package net.torrerio.sdk.hybrid_core_tokenvalidation.exceptions;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DecodeException extends RuntimeException {
    public DecodeException() {
        this(null, null, 3, null);
    }

    public DecodeException(String message, Throwable cause) {
        super(message, cause);
    }

    public DecodeException(String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "UnKnown DecodeException" : message, (mask & 2) != 0 ? null : cause);
    }
}
