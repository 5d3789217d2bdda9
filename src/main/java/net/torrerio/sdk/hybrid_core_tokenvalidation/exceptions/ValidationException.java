/*
 * Unchecked exception for validation failures. In the masked constructor, bit 1 substitutes a
 * default message and bit 2 drops the cause, so the no-argument form passes mask 3 and gets both
 * defaults.
 */
package net.torrerio.sdk.hybrid_core_tokenvalidation.exceptions;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ValidationException extends RuntimeException {
    public ValidationException() {
        this(null, null, 3, null);
    }

    public ValidationException(String message, Throwable cause) {
        super(message, cause);
    }

    public ValidationException(String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "UnKnown ValidationException" : message, (mask & 2) != 0 ? null : cause);
    }
}
