/*
 * Success result holding only data, with a null message.
 */
package net.torrerio.sdk.hybrid_network;

public final class VlxResult$Success extends VlxResult {
    public VlxResult$Success(Object obj) {
        super(ResultState.SUCCESS, obj, null, null);
    }
}
