package net.torrerio.sdk.hybrid_security.dao;

/**
 * Encrypts and decrypts single database fields as text.
 */
public interface DaoCrypto {
    String encrypt(String data);

    String decrypt(String encryptedData);
}
