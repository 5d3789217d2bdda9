/*
 * Declares an empty final class with no fields or methods.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.daos.userApps;

public final class SecureUserAppsDaoKt {
}
