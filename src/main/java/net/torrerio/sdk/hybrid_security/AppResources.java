package net.torrerio.sdk.hybrid_security;

/**
 * Holds no members and cannot be created from outside, so it has no instances.
 */
public final class AppResources {
    private AppResources() {
        // Private constructor to hide the implicit public one
    }
}
