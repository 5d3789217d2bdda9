/*
 * Converts bytes to and from unpadded single-line Base64, with a URL-safe variant for tokens that
 * uses '-' and '_' in place of '+' and '/'.
 */
package net.torrerio.sdk.hybrid_security;

import android.util.Base64;

public final class SecurityExtKt {

    public static String encodeBase64(byte[] input) {
        // Without padding, one byte encodes to 2 characters rather than 4.
        return Base64.encodeToString(input, Base64.NO_WRAP | Base64.NO_PADDING);
    }

    public static String encodeBase64ForToken(byte[] input) {
        return Base64.encodeToString(input, Base64.NO_WRAP | Base64.NO_PADDING | Base64.URL_SAFE);
    }

    public static byte[] decodeBase64(String input) {
        return Base64.decode(input, Base64.NO_WRAP | Base64.NO_PADDING);
    }

    public static byte[] decodeBase64ForToken(String input) {
        return Base64.decode(input, Base64.NO_WRAP | Base64.NO_PADDING | Base64.URL_SAFE);
    }
}
