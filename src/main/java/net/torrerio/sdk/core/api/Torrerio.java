/*
 * Gives callers a static entry point that passes each call on to the one TorrerioCoreApi instance.
 * The instance is resolved lazily and cached in the static core field on first use. After that,
 * every method call reaches the same object, so the config stored by initialize is visible to
 * later getDeviceId and clear calls.
 */
package net.torrerio.sdk.core.api;

import kotlin.jvm.internal.Intrinsics;

/**
 * Public facade. Every call is forwarded to the shared TorrerioCoreApi singleton, which is fetched
 * on first use.
 */
public final class Torrerio implements TorrerioCore {
    /**
     * Volatile so that the unlocked first read in getInstance sees a fully published object. It
     * ends up referring to the same object that TorrerioCoreApi caches.
     */
    public static volatile TorrerioCore core;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Uses double-checked locking. The unlocked read serves the common case, and the second
         * read under the lock stops two racing threads from each storing an instance.
         */
        public final TorrerioCore getInstance() {
            TorrerioCore torrerioCore = Torrerio.core;
            if (torrerioCore == null) {
                synchronized (this) {
                    torrerioCore = Torrerio.core;
                    if (torrerioCore == null) {
                        torrerioCore = TorrerioCoreApi.Companion.getInstance$core_release();
                        Torrerio.core = torrerioCore;
                    }
                }
            }
            return torrerioCore;
        }
    }

    @Override // net.torrerio.sdk.core.api.TorrerioCore
    public void initialize(TorrerioConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        // The null check runs before the singleton is fetched, so a null config fails without
        // creating the core.
        Companion.getInstance().initialize(config);
    }

    @Override // net.torrerio.sdk.core.api.TorrerioCore
    public void clear() {
        Companion.getInstance().clear();
    }

    @Override // net.torrerio.sdk.core.api.TorrerioCore
    public VlxResponse getDeviceId() {
        return Companion.getInstance().getDeviceId();
    }

    public static final TorrerioCore getInstance() {
        return Companion.getInstance();
    }
}
