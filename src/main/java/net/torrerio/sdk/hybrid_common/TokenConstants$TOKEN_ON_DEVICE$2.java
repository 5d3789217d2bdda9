/*
 * Singleton lambda that supplies "token_on_device" as the value of TokenConstants.TOKEN_ON_DEVICE,
 * evaluated once through LazyKt.lazy on first read.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class TokenConstants$TOKEN_ON_DEVICE$2 extends Lambda implements Function0 {
    public static final TokenConstants$TOKEN_ON_DEVICE$2 INSTANCE = new TokenConstants$TOKEN_ON_DEVICE$2();

    public TokenConstants$TOKEN_ON_DEVICE$2() {
        super(0);
    }

    @Override // o4.Function0
    public final String invoke() {
        return "token_on_device";
    }
}
