package net.torrerio.sdk.hybrid_security.keystore;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

import net.torrerio.sdk.hybrid_security.SecurityConstants;
import net.torrerio.sdk.hybrid_security.SecurityExtKt;
import net.torrerio.sdk.hybrid_security.cipher.AESCipher;
import net.torrerio.sdk.hybrid_security.cipher.AESCipherProvider;

import kotlin.text.Charsets;

/**
 * Encrypts with the key store's AES key; the result is the UTF-8 bytes of
 * "Base64(IV)|Base64(ciphertext)", so decrypt can rebuild the cipher from the IV.
 */
public final class KeyStoreCryptoWithCipherImp implements KeyStoreCrypto {
    public static final String KEY_STORE = "AndroidKeyStore";
    public static volatile KeyStoreCrypto cachedInstance;
    public static final Companion Companion = new Companion();
    public final AESCipherProvider cipherProvider;

    public KeyStoreCryptoWithCipherImp(AESCipherProvider cipherProvider) {
        this.cipherProvider = cipherProvider;
    }

    public static final class Companion {
        private Companion() {
        }

        public final KeyStoreCrypto getInstance() {
            KeyStoreCrypto crypto = KeyStoreCryptoWithCipherImp.cachedInstance;
            if (crypto == null) {
                synchronized (this) {
                    crypto = KeyStoreCryptoWithCipherImp.cachedInstance;
                    if (crypto == null) {
                        try {
                            KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
                            keyStore.load(null);
                            crypto = new KeyStoreCryptoWithCipherImp(new AESCipher(SecurityConstants.INSTANCE.getKeyAlias(), KEY_STORE, keyStore));
                        } catch (GeneralSecurityException | IOException e) {
                            throw new IllegalStateException("No " + KEY_STORE + ": " + e.getMessage(), e);
                        }
                        KeyStoreCryptoWithCipherImp.cachedInstance = crypto;
                    }
                }
            }
            return crypto;
        }
    }

    @Override
    public byte[] encrypt(String data) {
        try {
            Cipher cipher = this.cipherProvider.getEncryptCipher();
            byte[] encrypted = cipher.doFinal(data.getBytes(Charsets.UTF_8));
            String text = SecurityExtKt.encodeBase64(cipher.getIV()) + SecurityConstants.INSTANCE.getBytesToStringSeparator() + SecurityExtKt.encodeBase64(encrypted);
            return text.getBytes(Charsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("KeyStore Encrypt Error: " + e.getMessage(), e);
        }
    }

    @Override
    public String decrypt(byte[] encryptedData) {
        String[] parts = new String(encryptedData, Charsets.UTF_8).split(Pattern.quote(SecurityConstants.INSTANCE.getBytesToStringSeparator()), 2);
        if (parts.length != 2) {
            throw new IllegalArgumentException("KeyStore Decrypt Error: no IV separator");
        }
        try {
            Cipher cipher = this.cipherProvider.decryptCipher(SecurityExtKt.decodeBase64(parts[0]));
            return new String(cipher.doFinal(SecurityExtKt.decodeBase64(parts[1])), Charsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("KeyStore Decrypt Error: " + e.getMessage(), e);
        }
    }
}
