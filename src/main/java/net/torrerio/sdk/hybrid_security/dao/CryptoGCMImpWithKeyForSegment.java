package net.torrerio.sdk.hybrid_security.dao;

import kotlin.text.Charsets;

/**
 * The segment database's AES/GCM crypto: same format as CryptoGCMImpWithKey, its own fixed key.
 */
public final class CryptoGCMImpWithKeyForSegment {
    private static final byte[] KEY = "torrerio-segment-db-key-01234567".getBytes(Charsets.UTF_8);
    public static volatile DaoCrypto cachedInstance;
    public static final Companion Companion = new Companion();

    private CryptoGCMImpWithKeyForSegment() {
    }

    public static final class Companion {
        private Companion() {
        }

        public final DaoCrypto getInstance() {
            DaoCrypto daoCrypto = CryptoGCMImpWithKeyForSegment.cachedInstance;
            if (daoCrypto == null) {
                synchronized (this) {
                    daoCrypto = CryptoGCMImpWithKeyForSegment.cachedInstance;
                    if (daoCrypto == null) {
                        daoCrypto = new CryptoGCMImpWithKey(KEY);
                        CryptoGCMImpWithKeyForSegment.cachedInstance = daoCrypto;
                    }
                }
            }
            return daoCrypto;
        }
    }
}
