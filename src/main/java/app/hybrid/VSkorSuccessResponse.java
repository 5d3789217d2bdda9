/*
 * Success response with state SUCCESS, carrying the given object as data and no message.
 */
package app.hybrid;

import net.torrerio.sdk.hybrid_core.vskor.State;
import net.torrerio.sdk.hybrid_core.vskor.VSkorResponse;

public final class VSkorSuccessResponse extends VSkorResponse {
    public VSkorSuccessResponse(final Object o) {
        super(State.SUCCESS, o, null, 4, null);
    }
}
