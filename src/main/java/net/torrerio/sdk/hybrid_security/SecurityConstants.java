/*
 * Holds the SDK's shared string constants, each in a Kotlin Lazy that is computed once on its
 * first getValue call and then cached.
 */
package net.torrerio.sdk.hybrid_security;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SecurityConstants {

    public static final SecurityConstants INSTANCE = new SecurityConstants();

    private SecurityConstants() {
        // Private constructor to prevent instantiation
    }

    // Constants with lazy initialization
    public static final Lazy EMPTY = LazyKt.lazy(() -> "");
    public static final Lazy keyAlias = LazyKt.lazy(() -> "Vlx_Hybrid_SDK");
    public static final Lazy bytesToStringSeparator = LazyKt.lazy(() -> "|");

    // Accessors for the constants
    public String getEMPTY() {
        // The cast is needed because the fields are raw Lazy; each getter returns the same cached
        // object on every call.
        return (String) EMPTY.getValue();
    }

    public String getKeyAlias() {
        return (String) keyAlias.getValue();
    }

    public String getBytesToStringSeparator() {
        return (String) bytesToStringSeparator.getValue();
    }
}
