/*
 * Defines how callers obtain ready-initialised ciphers: an encrypt cipher that needs no input and
 * a decrypt cipher that needs the IV produced during encryption. Either method may throw key
 * store, key generation and cipher set-up exceptions.
 */
package net.torrerio.sdk.hybrid_security.cipher;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public interface AESCipherProvider {

    Cipher getEncryptCipher() throws InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, NoSuchPaddingException;

    Cipher decryptCipher(byte[] iv) throws InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, NoSuchPaddingException;
}
