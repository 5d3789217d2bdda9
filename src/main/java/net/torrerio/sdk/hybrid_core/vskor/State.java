/*
 * Outcome tag that VSkorResponse carries: a success or an error.
 */
package net.torrerio.sdk.hybrid_core.vskor;

public enum State {
    SUCCESS,
    ERROR
}
