/*
 * Implements DaoCrypto by forwarding encrypt and decrypt to one shared DaoCrypto, which the
 * companion creates on first use and keeps in cachedInstance.
 */
package net.torrerio.sdk.hybrid_security.api;

import net.torrerio.sdk.hybrid_security.dao.DaoCrypto;

public final class DaoSecurity implements DaoCrypto {

    // Private constructor to prevent instantiation from outside
    private DaoSecurity() {
    }

    /**
     * Resolved once when a DaoSecurity object is constructed, so every later call on that object
     * goes to the same delegate.
     */
    public final DaoCrypto delegate = DaoSecurity.Companion.getInstance();

    @Override
    public String encrypt(String data) {
        return delegate.encrypt(data);
    }

    @Override
    public String decrypt(String encryptedData) {
        return delegate.decrypt(encryptedData);
    }

    // Shared instance, created lazily by the companion
    public static volatile DaoCrypto cachedInstance = null;

    public static DaoCrypto getInstance() {
        return Companion.getInstance();
    }

    public static final DaoSecurity$Companion Companion = new DaoSecurity$Companion(null);

}
