/*
 * Singleton lambda that supplies the empty string as the value of TokenConstants.EMPTY, created
 * once through LazyKt.lazy.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class TokenConstants$EMPTY$2 extends Lambda implements Function0 {
    public static final TokenConstants$EMPTY$2 INSTANCE = new TokenConstants$EMPTY$2();

    public TokenConstants$EMPTY$2() {
        super(0);
    }

    @Override // o4.Function0
    public final String invoke() {
        return "";
    }
}
