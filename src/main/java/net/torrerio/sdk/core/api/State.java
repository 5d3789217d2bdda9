package net.torrerio.sdk.core.api;

/**
 * State of a VlxResponse: INITIAL until a call has an outcome, then SUCCESS or ERROR.
 */
public enum State {
    INITIAL,
    SUCCESS,
    ERROR
}
