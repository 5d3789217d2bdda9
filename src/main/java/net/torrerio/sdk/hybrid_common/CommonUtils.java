/*
 * Singleton with no members; INSTANCE is its only object, and the private constructor prevents any
 * others.
 */
package net.torrerio.sdk.hybrid_common;

public final class CommonUtils {
    public static final CommonUtils INSTANCE = new CommonUtils();

    private CommonUtils() {
    }
}
