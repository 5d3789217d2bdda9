/*
 * Failure result holding only a message, with null data.
 */
package net.torrerio.sdk.hybrid_network;

public final class VlxResult$Error extends VlxResult {
    public VlxResult$Error(String str) {
        super(ResultState.ERROR, null, str, null);
    }
}
