/*
 * Error response with state ERROR, no data and the given message; the other constant arguments are
 * passed to VSkorResponse as they stand.
 */
package app.hybrid;

import net.torrerio.sdk.hybrid_core.vskor.State;
import net.torrerio.sdk.hybrid_core.vskor.VSkorResponse;

public final class VSkorErrorResponse extends VSkorResponse {
    public VSkorErrorResponse(final String message) {
        super(State.ERROR, null, message, 2, null);
    }
}
