/*
 * Carries a result: a state, an optional payload and an optional error message, exposed through
 * read-only getters. Subclasses build it through the synthetic constructors, where a bit mask can
 * force arguments to null.
 */
package net.torrerio.sdk.core.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class VlxResponse {
    private final Object data;
    private final String errorMessage;
    private final State state;

    private VlxResponse(State state, Object obj, String str) {
        this.state = state;
        this.data = obj;
        this.errorMessage = str;
    }

    public /* synthetic */ VlxResponse(State state, Object obj, String str, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 nulls the data and bit 4 nulls the message. For example, mask 6 keeps only the
        // state, mask 2 keeps the state and message, and mask 0 keeps everything passed.
        this(state, (mask & 2) != 0 ? null : obj, (mask & 4) != 0 ? null : str, null);
    }

    public /* synthetic */ VlxResponse(State state, Object obj, String str, DefaultConstructorMarker defaultConstructorMarker) {
        this(state, obj, str);
    }

    public final Object getData() {
        return this.data;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final State getState() {
        return this.state;
    }
}
