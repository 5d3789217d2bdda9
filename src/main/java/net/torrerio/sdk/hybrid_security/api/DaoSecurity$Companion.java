/*
 * Lazily creates and caches the shared DaoCrypto in DaoSecurity.cachedInstance, taking it from
 * DaoCryptoImp's companion on the first call.
 */
package net.torrerio.sdk.hybrid_security.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

import net.torrerio.sdk.hybrid_security.dao.DaoCrypto;
import net.torrerio.sdk.hybrid_security.dao.DaoCryptoImp;

public final class DaoSecurity$Companion {

    public DaoSecurity$Companion(DefaultConstructorMarker marker) {
        this();
    }

    private DaoSecurity$Companion() {
    }

    // to implement double-check lock.
    public final DaoCrypto getInstance() {
        DaoCrypto instance = DaoSecurity.cachedInstance;

        if (instance == null) {
            // Re-reading the field under the lock stops two threads that both saw null from each
            // storing its own instance, and the volatile field makes the stored object visible to
            // later lock-free reads.
            synchronized(this) {  // `this` is the companion object
                DaoCrypto instance2 = DaoSecurity.cachedInstance;

                if (instance2 == null) {
                    instance2 = DaoCryptoImp.Companion.getInstance();
                    DaoSecurity.cachedInstance = instance2;
                }

                instance = instance2;
            }
        }

        return instance;
    }
}
