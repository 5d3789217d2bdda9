/*
 * Represents a two-valued outcome, success or error, with no extra data.
 */
package net.torrerio.sdk.core.network;

public enum ResultState {
    SUCCESS,
    ERROR
}
