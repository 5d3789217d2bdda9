/*
 * Lazy initializer that supplies 60000 as a boxed Long for JWTConstants.getMAX_DURATION, which
 * unboxes it through Number.longValue.
 */
package net.torrerio.sdk.hybrid_network;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class JWTConstants$MAX_DURATION$2 extends Lambda implements Function0 {


    public static final JWTConstants$MAX_DURATION$2 INSTANCE;

    public JWTConstants$MAX_DURATION$2() {
        super(0);
    }


    @Override
    public final Long invoke() {
        return 60000L;
    }


    static {
        JWTConstants$MAX_DURATION$2 lambda = new JWTConstants$MAX_DURATION$2();
        INSTANCE = lambda;
    }
}
