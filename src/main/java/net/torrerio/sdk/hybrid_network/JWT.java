/*
 * Declares one operation that produces a token string from no arguments.
 */
package net.torrerio.sdk.hybrid_network;

public interface JWT {
    String generateToken();
}
