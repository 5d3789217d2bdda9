package net.torrerio.sdk.hybrid_security.cipher;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.text.Charsets;

/**
 * AES/CBC with one fixed key and IV: the same field always gives the same text, so encrypted
 * columns can still be matched.
 */
public final class DaoCipher implements CipherProvider {
    public static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final byte[] KEY = "torrerio-dao-key".getBytes(Charsets.UTF_8);
    private static final byte[] IV = "torrerio-dao-iv0".getBytes(Charsets.UTF_8);
    public static final Companion Companion = new Companion();
    private static final DaoCipher instance = new DaoCipher();

    public static final class Companion {
        private Companion() {
        }

        public final CipherProvider getInstance() {
            return DaoCipher.instance;
        }
    }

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
