/*
 * Supplies ready-initialised encrypt and decrypt ciphers; neither method takes an IV or key, so
 * implementations must hold that state themselves.
 */
package net.torrerio.sdk.hybrid_security.cipher;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.Cipher;

public interface CipherProvider {

    Cipher getEncryptCipher() throws InvalidAlgorithmParameterException, InvalidKeyException;

    Cipher getDecryptCipher() throws InvalidAlgorithmParameterException, InvalidKeyException;
}
