/*
 * Exposes NetworkCrypto as a facade whose methods each fetch the shared instance from the
 * companion and forward to it, so the first call of any method creates the underlying
 * NetworkCryptoImp.
 */
package net.torrerio.sdk.hybrid_security.api;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import net.torrerio.sdk.hybrid_security.network.NetworkCrypto;

public final class NetworkSecurity implements NetworkCrypto {

    // Private constructor to prevent instantiation from outside
    private NetworkSecurity() {
    }

    @Override
    public byte[] encrypt(String message) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        // Checked cipher exceptions from the delegate pass through unchanged, so callers handle
        // the same four exception types for every method.
        return NetworkSecurity.Companion.getInstance().encrypt(message);
    }

    @Override
    public byte[] encrypt(byte[] message) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        return NetworkSecurity.Companion.getInstance().encrypt(message);
    }

    @Override
    public byte[] decrypt(byte[] encodedText) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        return NetworkSecurity.Companion.getInstance().decrypt(encodedText);
    }

    // Shared instance, created lazily by the companion
    public static volatile NetworkCrypto cachedInstance = null;

    /**
     * Returns the same object the instance methods delegate to, letting callers use it without a
     * NetworkSecurity instance, which the private constructor prevents creating.
     */
    public static NetworkCrypto getInstance() {
        return Companion.getInstance();
    }

    public static final NetworkSecurity$Companion Companion = new NetworkSecurity$Companion(null);
}
