/*
 * Holds no state or behaviour, and the private constructor blocks any instance from being created.
 */
package net.torrerio.sdk.core;

public final class SdkResources {
    private SdkResources() {}
}
