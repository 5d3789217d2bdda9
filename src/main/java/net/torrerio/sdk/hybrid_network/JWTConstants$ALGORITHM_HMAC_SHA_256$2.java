/*
 * Lazy initializer for the HMAC algorithm name in JWTConstants. It returns HmacSHA256, the
 * standard Java Mac algorithm name, and JWTConstants passes its single INSTANCE to LazyKt.lazy.
 */
package net.torrerio.sdk.hybrid_network;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class JWTConstants$ALGORITHM_HMAC_SHA_256$2 extends Lambda implements Function0 {
    public static final JWTConstants$ALGORITHM_HMAC_SHA_256$2 INSTANCE;

    public JWTConstants$ALGORITHM_HMAC_SHA_256$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "HmacSHA256";
    }

    static {
        JWTConstants$ALGORITHM_HMAC_SHA_256$2 lambda = new JWTConstants$ALGORITHM_HMAC_SHA_256$2();
        INSTANCE = lambda;
    }
}
