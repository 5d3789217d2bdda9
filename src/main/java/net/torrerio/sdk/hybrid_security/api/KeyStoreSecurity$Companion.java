/*
 * Lazily creates and caches the shared KeyStoreCrypto in KeyStoreSecurity.cachedInstance,
 * obtaining it from KeyStoreCryptoWithCipherImp's companion; KeyStoreSecurity routes every encrypt
 * and decrypt through this getInstance.
 */
package net.torrerio.sdk.hybrid_security.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

import net.torrerio.sdk.hybrid_security.keystore.KeyStoreCrypto;
import net.torrerio.sdk.hybrid_security.keystore.KeyStoreCryptoWithCipherImp;

public final class KeyStoreSecurity$Companion {

    public KeyStoreSecurity$Companion(DefaultConstructorMarker marker) {
        this();
    }

    private KeyStoreSecurity$Companion() {
    }

    // to implement double-check lock.
    public final KeyStoreCrypto getInstance() {
        KeyStoreCrypto instance = KeyStoreSecurity.cachedInstance;

        if (instance == null) {
            // Locking on the companion and re-reading the volatile field means this method runs
            // the factory at most once, even when several threads find the field null together.
            synchronized(this) {  // `this` is the companion object
                KeyStoreCrypto instance2 = KeyStoreSecurity.cachedInstance;

                if (instance2 == null) {
                    instance2 = KeyStoreCryptoWithCipherImp.Companion.getInstance();
                    KeyStoreSecurity.cachedInstance = instance2;
                }

                instance = instance2;
            }
        }

        return instance;
    }
}
