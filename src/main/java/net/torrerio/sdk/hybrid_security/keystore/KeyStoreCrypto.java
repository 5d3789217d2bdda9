/*
 * Encrypts strings to bytes and decrypts bytes back to strings.
 */
package net.torrerio.sdk.hybrid_security.keystore;

public interface KeyStoreCrypto {
    String decrypt(byte[] encryptedData);

    byte[] encrypt(String data);
}
