package net.torrerio.sdk.hybrid_security.dao;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import net.torrerio.sdk.hybrid_security.SecurityConstants;
import net.torrerio.sdk.hybrid_security.SecurityExtKt;

import kotlin.text.Charsets;

/**
 * AES/GCM with a fixed key: each value gets a random 12-byte IV, stored in front of the
 * ciphertext, and the whole is Base64 text. Changed text fails the GCM tag check on decrypt.
 */
public final class CryptoGCMImpWithKey implements DaoCrypto {
    public static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;
    private static final byte[] KEY = "torrerio-vskor-db-key-0123456789".getBytes(Charsets.UTF_8);
    public static volatile DaoCrypto cachedInstance;
    public static final Companion Companion = new Companion();
    private final SecretKeySpec key;
    private final SecureRandom random = new SecureRandom();

    public CryptoGCMImpWithKey(byte[] key) {
        this.key = new SecretKeySpec(key, "AES");
    }

    public static final class Companion {
        private Companion() {
        }

        public final DaoCrypto getInstance() {
            DaoCrypto daoCrypto = CryptoGCMImpWithKey.cachedInstance;
            if (daoCrypto == null) {
                synchronized (this) {
                    daoCrypto = CryptoGCMImpWithKey.cachedInstance;
                    if (daoCrypto == null) {
                        daoCrypto = new CryptoGCMImpWithKey(KEY);
                        CryptoGCMImpWithKey.cachedInstance = daoCrypto;
                    }
                }
            }
            return daoCrypto;
        }
    }

    @Override
    public String encrypt(String data) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(TAG_BITS, iv));
            byte[] encrypted = cipher.doFinal(data.getBytes(Charsets.UTF_8));
            return SecurityExtKt.encodeBase64(ByteBuffer.allocate(iv.length + encrypted.length).put(iv).put(encrypted).array());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("CryptoGCMImpWithKey Encrypt Error: " + e.getMessage(), e);
        }
    }

    @Override
    public String decrypt(String encryptedData) {
        if (encryptedData.isEmpty()) {
            return SecurityConstants.INSTANCE.getEMPTY();
        }
        try {
            byte[] bytes = SecurityExtKt.decodeBase64(encryptedData);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(TAG_BITS, bytes, 0, IV_LENGTH));
            return new String(cipher.doFinal(bytes, IV_LENGTH, bytes.length - IV_LENGTH), Charsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IllegalStateException("CryptoGCMImpWithKey Decrypt Error for " + encryptedData + ": " + e.getMessage(), e);
        }
    }
}
