package net.torrerio.sdk.hybrid_security.cipher;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.text.Charsets;

/**
 * AES/CBC with one fixed key and IV, so the server side can read bodies without a key exchange.
 */
public final class NetworkCipher implements CipherProvider {
    public static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final byte[] KEY = "torrerio-net-key".getBytes(Charsets.UTF_8);
    private static final byte[] IV = "torrerio-net-iv0".getBytes(Charsets.UTF_8);

    @Override
    public Cipher getEncryptCipher() throws InvalidAlgorithmParameterException, InvalidKeyException {
        return cipher(Cipher.ENCRYPT_MODE);
    }

    @Override
    public Cipher getDecryptCipher() throws InvalidAlgorithmParameterException, InvalidKeyException {
        return cipher(Cipher.DECRYPT_MODE);
    }

    private Cipher cipher(int mode) throws InvalidAlgorithmParameterException, InvalidKeyException {
        Cipher cipher;
        try {
            cipher = Cipher.getInstance(TRANSFORMATION);
        } catch (GeneralSecurityException e) {
            // Every Java runtime has AES/CBC/PKCS5Padding.
            throw new IllegalStateException(e);
        }
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher;
    }
}
