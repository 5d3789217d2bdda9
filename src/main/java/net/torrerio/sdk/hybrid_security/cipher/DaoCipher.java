package net.torrerio.sdk.hybrid_security.cipher;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import net.torrerio.sdk.hybrid_security.keystore.KeyStoreCryptoWithCipherImp;

import kotlin.text.Charsets;

/**
 * AES/CBC with one fixed IV and a key that the Android key store makes on first use and keeps
 * under its own alias: the same field always gives the same text, so encrypted columns can still
 * be matched.
 */
public final class DaoCipher implements CipherProvider {
    public static final String TRANSFORMATION = "AES/CBC/PKCS7Padding";
    private static final String KEY_ALIAS = "Vlx_Hybrid_SDK_Dao";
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

    private synchronized Cipher cipher(int mode) throws InvalidAlgorithmParameterException, InvalidKeyException {
        Cipher cipher;
        SecretKey key;
        try {
            cipher = Cipher.getInstance(TRANSFORMATION);
            KeyStore keyStore = KeyStore.getInstance(KeyStoreCryptoWithCipherImp.KEY_STORE);
            keyStore.load(null);
            key = (SecretKey) keyStore.getKey(KEY_ALIAS, null);
            if (key == null) {
                KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KeyStoreCryptoWithCipherImp.KEY_STORE);
                // cipher() passes the fixed IV itself, so the key store must accept a given IV.
                generator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC).setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                        .setRandomizedEncryptionRequired(false).build());
                key = generator.generateKey();
            }
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException("No " + KeyStoreCryptoWithCipherImp.KEY_STORE + " key: " + e.getMessage(), e);
        }
        cipher.init(mode, key, new IvParameterSpec(IV));
        return cipher;
    }
}
