/*
 * Contract for checking a token string against a device id and license string.
 */
package net.torrerio.sdk.hybrid_core_tokenvalidation.api;

public interface TokenApi {
    boolean validate(String token, String deviceId, String license);
}
