/*
 * Immutable outcome of a network call. It holds a status plus either data or a message. The two
 * subclasses fix the status and leave the unused field null, so callers should check getStatus
 * before trusting getData or getMessage.
 */
package net.torrerio.sdk.hybrid_network;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class VlxResult {
    private final Object data;
    private final String message;
    private final ResultState status;

    /**
     * The marker argument is ignored; this constructor only forwards to the private one so that
     * subclasses can call it.
     */
    public VlxResult(ResultState resultState, Object obj, String str, DefaultConstructorMarker defaultConstructorMarker) {
        this(resultState, obj, str);
    }

    public final Object getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final ResultState getStatus() {
        return this.status;
    }

    private VlxResult(ResultState resultState, Object obj, String str) {
        this.status = resultState;
        this.data = obj;
        this.message = str;
    }
}
