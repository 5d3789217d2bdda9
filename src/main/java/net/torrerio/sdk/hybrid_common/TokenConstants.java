/*
 * Holds token-related strings as lazily created values. Each value is filled on first read by its
 * singleton lambda and reused after that. The getters read the Lazy and cast the result to String.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class TokenConstants {
    public static final TokenConstants INSTANCE = new TokenConstants();
    /**
     * The fields are public, so callers can read them directly, but getValue then returns Object
     * and needs the same cast the getters do.
     */
    public static final Lazy EMPTY;
    public static final Lazy TOKEN_DECODE_EXCEPTION;
    public static final Lazy TOKEN_NOT_VALID;
    public static final Lazy TOKEN_ON_DEVICE;
    public static final Lazy TOKEN_UNKNOWN_EXCEPTION;

    private TokenConstants() {
    }

    static {
        EMPTY = LazyKt.lazy(TokenConstants$EMPTY$2.INSTANCE);
        TOKEN_ON_DEVICE = LazyKt.lazy(TokenConstants$TOKEN_ON_DEVICE$2.INSTANCE);
        TOKEN_NOT_VALID = LazyKt.lazy(TokenConstants$TOKEN_NOT_VALID$2.INSTANCE);
        TOKEN_DECODE_EXCEPTION = LazyKt.lazy(TokenConstants$TOKEN_DECODE_EXCEPTION$2.INSTANCE);
        TOKEN_UNKNOWN_EXCEPTION = LazyKt.lazy(TokenConstants$TOKEN_UNKNOWN_EXCEPTION$2.INSTANCE);
    }

    /**
     * The first call runs the lambda; later calls return the same cached string.
     */
    public final String getEMPTY() {
        return (String) EMPTY.getValue();
    }

    public final String getTOKEN_DECODE_EXCEPTION() {
        return (String) TOKEN_DECODE_EXCEPTION.getValue();
    }

    public final String getTOKEN_NOT_VALID() {
        return (String) TOKEN_NOT_VALID.getValue();
    }

    public final String getTOKEN_ON_DEVICE() {
        return (String) TOKEN_ON_DEVICE.getValue();
    }

    public final String getTOKEN_UNKNOWN_EXCEPTION() {
        return (String) TOKEN_UNKNOWN_EXCEPTION.getValue();
    }
}
