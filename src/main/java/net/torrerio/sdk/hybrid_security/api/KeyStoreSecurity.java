package net.torrerio.sdk.hybrid_security.api;

import net.torrerio.sdk.hybrid_security.keystore.KeyStoreCrypto;

public final class KeyStoreSecurity implements KeyStoreCrypto {

    // Private constructor to prevent instantiation from outside
    private KeyStoreSecurity() {
    }

    // Public methods to call the Companion's getInstance

    @Override
    public String decrypt(byte[] encryptedData) {
        // Looks up the shared instance on every call instead of keeping it in a field.
        return KeyStoreSecurity.Companion.getInstance().decrypt(encryptedData);
    }

    @Override
    public byte[] encrypt(String data) {
        return KeyStoreSecurity.Companion.getInstance().encrypt(data);
    }

    // Shared instance, created lazily by the companion
    public static volatile KeyStoreCrypto cachedInstance = null;

    /**
     * Always returns the single KeyStoreCrypto built by the companion.
     */
    public static KeyStoreCrypto getInstance() {
        return Companion.getInstance();
    }

    public static final KeyStoreSecurity$Companion Companion = new KeyStoreSecurity$Companion(null);

}
