/*
 * Holds no members; AESCipher exposes it as its static Companion field.
 */
package net.torrerio.sdk.hybrid_security.cipher;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AESCipher$Companion {

    public AESCipher$Companion(DefaultConstructorMarker marker) {
        this();
    }

    private AESCipher$Companion() {
    }

}
