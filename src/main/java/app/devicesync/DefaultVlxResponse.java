/*
 * Concrete VlxResponse that forwards state, data, message, code and the default-constructor marker
 * to its superclass, adding nothing else.
 */
package app.devicesync;

import net.torrerio.sdk.core.api.State;
import net.torrerio.sdk.core.api.VlxResponse;

public final class DefaultVlxResponse extends VlxResponse {
    public DefaultVlxResponse(State state, Object data, String message, int code, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        super(state, data, message, code, marker);
    }
}
