/*
 * Supplies AES/CBC/PKCS7 Cipher objects keyed by a secret key held in a key store under one alias,
 * generating that key through the named provider when no such entry exists yet. Both methods
 * resolve the key the same way, then initialise the cipher: encryption without an IV, so the
 * provider picks a random one that the caller must read from the cipher and later pass to
 * decryptCipher. The key store must already be loaded, or getEntry throws KeyStoreException.
 */
package net.torrerio.sdk.hybrid_security.cipher;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public final class AESCipher implements AESCipherProvider {

    public static final Lazy<String> ALGORITHM = LazyKt.lazy(() -> KeyProperties.KEY_ALGORITHM_AES);

    public static final Lazy<String> BLOCK_MODE = LazyKt.lazy(() -> KeyProperties.BLOCK_MODE_CBC);

    public static final Lazy<String> PADDING = LazyKt.lazy(() -> KeyProperties.ENCRYPTION_PADDING_PKCS7);
    /**
     * Joins the three parts into the transformation string, for example "AES/CBC/PKCS7Padding".
     */
    public static final Lazy<String> TRANSFORMATION = LazyKt.lazy(() -> ALGORITHM.getValue() + "/" + BLOCK_MODE.getValue() + "/" + PADDING.getValue());

    private final String keyAlias;
    private final String keyStoreName;
    private final KeyStore keyStore;

    // Used to generate the key when the key store has none under the alias
    private final KeyGenParameterSpec keySpec;

    public AESCipher(final String keyAlias, final String keyStoreName, final KeyStore keyStore) {
        this.keyAlias = keyAlias;
        this.keyStoreName = keyStoreName;
        this.keyStore = keyStore;
        // Restricts the key to encrypting and decrypting with CBC and PKCS7 only, so a Cipher
        // using any other mode or padding is rejected when it is initialised.
        KeyGenParameterSpec.Builder keySpecBuilder = (new KeyGenParameterSpec.Builder(this.keyAlias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)).setBlockModes((BLOCK_MODE.getValue())).setEncryptionPaddings((PADDING.getValue()));

        keySpecBuilder.setUserAuthenticationRequired(false);
        // With randomized encryption required, the key store refuses a caller-chosen IV for
        // encryption, which is why getEncryptCipher passes none.
        keySpecBuilder.setRandomizedEncryptionRequired(true);

        KeyGenParameterSpec keySpec = keySpecBuilder.build();
        this.keySpec = keySpec;

    }

    public static final AESCipher$Companion Companion = new AESCipher$Companion(null);

    @Override
    public  Cipher getEncryptCipher() throws InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, NoSuchPaddingException {
        final Cipher cipher = Cipher.getInstance(TRANSFORMATION.getValue());
        // The entry is fetched without a protection parameter; an entry that is missing or is not
        // a secret key leaves secretKey null.
        KeyStore.Entry entry = keyStore.getEntry(keyAlias, (KeyStore.ProtectionParameter)null);

        SecretKey secretKey = null;
        KeyStore.SecretKeyEntry secretKeyEntry;
        if (entry instanceof KeyStore.SecretKeyEntry) {
            secretKeyEntry = (KeyStore.SecretKeyEntry)entry;
        } else {
            secretKeyEntry = null;
        }

        if (secretKeyEntry != null) {
            secretKey = secretKeyEntry.getSecretKey();
        }

        if (secretKey == null) {
            // The spec carries keyAlias, so the provider saves the generated key under that alias,
            // where the next lookup finds it.
            KeyGenerator keyGenerator = KeyGenerator.getInstance((ALGORITHM.getValue()), this.keyStoreName);
            keyGenerator.init(this.keySpec);
            secretKey = keyGenerator.generateKey();
        }

        // Mode 1 is Cipher.ENCRYPT_MODE; after init, cipher.getIV() holds the random IV needed for
        // decryption.
        cipher.init(1, secretKey);
        return cipher;
    }

    @Override
    public Cipher decryptCipher(byte[] iv)
            throws InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException,
                   NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException,
                   NoSuchPaddingException {

        Cipher cipher = Cipher.getInstance((TRANSFORMATION.getValue()));
        KeyStore.Entry entry = this.keyStore.getEntry(this.keyAlias, (KeyStore.ProtectionParameter) null);

        KeyStore.SecretKeyEntry secretKeyEntry;
        SecretKey secretKey = null;

        if (entry instanceof KeyStore.SecretKeyEntry) {
            secretKeyEntry = (KeyStore.SecretKeyEntry) entry;
        } else {
            secretKeyEntry = null;
        }

        if (secretKeyEntry != null) {
            secretKey = secretKeyEntry.getSecretKey();
        }

        if (secretKey == null) {
            KeyGenerator keyGenerator = KeyGenerator.getInstance((ALGORITHM.getValue()), this.keyStoreName);
            keyGenerator.init(this.keySpec);
            secretKey = keyGenerator.generateKey();
        }

        // The IV must be the one from the encrypting cipher; an AES-CBC IV is 16 bytes, and
        // another length makes init throw InvalidAlgorithmParameterException. Mode 2 is
        // DECRYPT_MODE.
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
        cipher.init(2, secretKey, ivParameterSpec);
        return cipher;
    }
}
