/*
 * Holder for a result state with optional data and an optional error message; the private
 * constructor leaves subclasses as the only way to build one.
 */
package net.torrerio.sdk.hybrid_core.vskor;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class VSkorResponse {
    private final Object data;
    private final String errorMessage;
    private final State state;

    private VSkorResponse(State state, Object data, String errorMessage) {
        this.state = state;
        this.data = data;
        this.errorMessage = errorMessage;
    }

    /**
     * Default-argument bridge: bit 2 of the mask nulls data and bit 4 nulls the error message, so
     * mask 6 with SUCCESS gives a response carrying only its state.
     */
    public /* synthetic */ VSkorResponse(State state, Object obj, String str, int i7, DefaultConstructorMarker defaultConstructorMarker) {
        this(state, (i7 & 2) != 0 ? null : obj, (i7 & 4) != 0 ? null : str, (DefaultConstructorMarker) null);
    }

    public /* synthetic */ VSkorResponse(State state, Object obj, String str, DefaultConstructorMarker defaultConstructorMarker) {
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
