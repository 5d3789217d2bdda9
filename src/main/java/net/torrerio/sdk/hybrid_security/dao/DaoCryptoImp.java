/*
 * Turns strings into Base64 ciphertext and back, using the encrypt and decrypt ciphers supplied by
 * a CipherProvider. Encryption takes the UTF-8 bytes, runs them through the cipher's doFinal and
 * Base64-encodes the result. Decryption reverses this: Base64 decode, doFinal, then UTF-8 decode.
 * A lazily created shared instance, built on DaoCipher's shared provider, is reached through
 * getInstance.
 */
package net.torrerio.sdk.hybrid_security.dao;

import java.util.Arrays;

import javax.crypto.Cipher;

import net.torrerio.sdk.hybrid_security.SecurityConstants;
import net.torrerio.sdk.hybrid_security.SecurityExtKt;
import net.torrerio.sdk.hybrid_security.cipher.CipherProvider;
import net.torrerio.sdk.hybrid_security.cipher.DaoCipher;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

public final class DaoCryptoImp implements DaoCrypto {
    /**
     * Volatile so that a thread reading this in getInstance without the lock sees a fully
     * constructed instance, not one only partly built.
     */
    public static volatile DaoCrypto cachedInstance;
    public static final Companion Companion = new Companion(null);
    public final CipherProvider cipherProvider;

    public DaoCryptoImp(CipherProvider cipherProvider) {
        this.cipherProvider = cipherProvider;
    }

    public DaoCryptoImp(CipherProvider cipherProvider, DefaultConstructorMarker marker) {
        this(cipherProvider);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final DaoCrypto getInstance() {
            DaoCrypto daoCrypto = DaoCryptoImp.cachedInstance;
            if (daoCrypto == null) {
                synchronized (this) {
                    // Read again under the lock so that two threads that both saw null on the
                    // first check create only one instance.
                    daoCrypto = DaoCryptoImp.cachedInstance;
                    if (daoCrypto == null) {
                        daoCrypto = new DaoCryptoImp(DaoCipher.Companion.getInstance(), null);
                        DaoCryptoImp.cachedInstance = daoCrypto;
                    }
                }
            }
            return daoCrypto;
        }
    }

    public static final DaoCrypto getInstance() {
        return Companion.getInstance();
    }

    @Override // net.torrerio.sdk.hybrid_security.dao.DaoCrypto
    public String encrypt(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        try {
            Cipher encryptCipher = this.cipherProvider.getEncryptCipher();
            byte[] bytes = data.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            byte[] doFinal = encryptCipher.doFinal(bytes);
            Intrinsics.checkNotNullExpressionValue(doFinal, "doFinal(...)");
            return SecurityExtKt.encodeBase64(doFinal);
        } catch (Exception e) {
            // The caught exception is not chained as the cause, so only its message and
            // stack-trace text reach the caller, inside a checked Exception.
            throw sneakyThrow(new Exception("DaoCryptoImp Encrypt Error: " + e.getMessage() + '\n' + Arrays.toString(e.getStackTrace())));
        }
    }

    @Override // net.torrerio.sdk.hybrid_security.dao.DaoCrypto
    public String decrypt(String encryptedData) {
        Intrinsics.checkNotNullParameter(encryptedData, "encryptedData");
        try {
            // Empty input returns SecurityConstants' EMPTY value at once, so the Base64 decode and
            // cipher are never run on it.
            if (encryptedData.length() <= 0) {
                return SecurityConstants.INSTANCE.getEMPTY();
            }
            byte[] doFinal = this.cipherProvider.getDecryptCipher().doFinal(SecurityExtKt.decodeBase64(encryptedData));
            Intrinsics.checkNotNullExpressionValue(doFinal, "doFinal(...)");
            return new String(doFinal, Charsets.UTF_8);
        } catch (Exception e) {
            // The ciphertext itself is put into the error message next to the original message and
            // stack trace.
            throw sneakyThrow(new Exception("DaoCryptoImp Decrypt Error for " + encryptedData + ": " + e.getMessage() + '\n' + Arrays.toString(e.getStackTrace())));
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // At call sites T is inferred as RuntimeException, so the compiler accepts throwing a
        // checked Exception with no throws clause; the return type only lets callers write "throw
        // sneakyThrow(...)".
        throw (T) throwable;
    }
}
