/*
 * Lazy initializer returning the fixed secret string that JWTConstants.getSecret serves; it runs
 * at most once, on the first getSecret call.
 */
package net.torrerio.sdk.hybrid_network;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class JWTConstants$secret$2 extends Lambda implements Function0 {


    public static final JWTConstants$secret$2 INSTANCE;

    public JWTConstants$secret$2() {
        super(0);
    }


    @Override
    public final String invoke() {
        return "YOUR_JWT_SECRET";
    }


    static {
        JWTConstants$secret$2 lambda = new JWTConstants$secret$2();
        INSTANCE = lambda;
    }
}
