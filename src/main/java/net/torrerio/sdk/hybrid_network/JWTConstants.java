/*
 * Holds three JWT settings as Kotlin lazy values behind a singleton INSTANCE: a secret string, a
 * maximum duration number and an HMAC algorithm name. Each getter reads its delegate, so each
 * initializer runs on first access and its result is cached. LazyKt.lazy without a mode is
 * synchronized, so concurrent first reads compute the value only once.
 */
package net.torrerio.sdk.hybrid_network;

import kotlin.LazyKt;
import kotlin.Lazy;

public final class JWTConstants {
    public static final JWTConstants INSTANCE;
    private static final Lazy secret$delegate;
    private static final Lazy MAX_DURATION$delegate;
    private static final Lazy ALGORITHM_HMAC_SHA_256$delegate;

    public final String getSecret() {
        Lazy delegate = secret$delegate;
        return (String) delegate.getValue();
    }

    public final long getMAX_DURATION() {
        Lazy delegate = MAX_DURATION$delegate;
        return ((Number) delegate.getValue()).longValue();
    }

    public final String getALGORITHM_HMAC_SHA_256() {
        Lazy delegate = ALGORITHM_HMAC_SHA_256$delegate;
        return (String) delegate.getValue();
    }

    private JWTConstants() {
    }

    static {
        JWTConstants jwtConstants = new JWTConstants();
        INSTANCE = jwtConstants;
        secret$delegate = LazyKt.lazy(JWTConstants$secret$2.INSTANCE);
        MAX_DURATION$delegate = LazyKt.lazy(JWTConstants$MAX_DURATION$2.INSTANCE);
        ALGORITHM_HMAC_SHA_256$delegate = LazyKt.lazy(JWTConstants$ALGORITHM_HMAC_SHA_256$2.INSTANCE);
    }
}
