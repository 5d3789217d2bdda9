/*
 * Lazily builds the shared NetworkCrypto, a NetworkCryptoImp wrapping a new NetworkCipher, and
 * caches it in NetworkSecurity.cachedInstance for every later call.
 */
package net.torrerio.sdk.hybrid_security.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

import net.torrerio.sdk.hybrid_security.cipher.NetworkCipher;
import net.torrerio.sdk.hybrid_security.network.NetworkCrypto;
import net.torrerio.sdk.hybrid_security.network.NetworkCryptoImp;

public final class NetworkSecurity$Companion {

    public NetworkSecurity$Companion(DefaultConstructorMarker marker) {
        this();
    }

    private NetworkSecurity$Companion() {
    }

    // to implement double-check lock.
    public final NetworkCrypto getInstance() {
        NetworkCrypto instance = NetworkSecurity.cachedInstance;

        if (instance == null) {
            // Only the first thread to take the lock while the field is still null constructs the
            // cipher pair; threads waiting on the lock then re-read the volatile field and reuse
            // that object.
            synchronized(this) {  // `this` is the companion object
                NetworkCrypto instance2 = NetworkSecurity.cachedInstance;

                if (instance2 == null) {
                    instance2 = new NetworkCryptoImp(new NetworkCipher());
                    NetworkSecurity.cachedInstance = instance2;
                }

                instance = instance2;
            }
        }

        return instance;
    }
}
