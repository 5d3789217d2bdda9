package net.torrerio.sdk.hybrid_security.network;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import net.torrerio.sdk.hybrid_security.cipher.NetworkCipher;

import kotlin.text.Charsets;

/**
 * Runs whole bodies through the network cipher; a String is encrypted as its UTF-8 bytes.
 */
public final class NetworkCryptoImp implements NetworkCrypto {
    public final NetworkCipher cipher;

    public NetworkCryptoImp(NetworkCipher cipher) {
        this.cipher = cipher;
    }

    @Override
    public byte[] encrypt(String message) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        return encrypt(message.getBytes(Charsets.UTF_8));
    }

    @Override
    public byte[] encrypt(byte[] message) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        return this.cipher.getEncryptCipher().doFinal(message);
    }

    @Override
    public byte[] decrypt(byte[] encodedText) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        return this.cipher.getDecryptCipher().doFinal(encodedText);
    }
}
