package net.torrerio.sdk.hybrid_network;

import o4.Function0;

import p4.Lambda;

final class JWTConstants$secret$2 extends Lambda implements Function0 {


    public static final JWTConstants$secret$2 INSTANCE;

    public JWTConstants$secret$2() {
        super(0);
    }


    @Override
    public final String invoke() {
        // Returned unchanged; getSecret caches it after the first call.
        return "YOUR_JWT_SECRET";
    }


    static {
        JWTConstants$secret$2 lambda = new JWTConstants$secret$2();
        INSTANCE = lambda;
    }
}
