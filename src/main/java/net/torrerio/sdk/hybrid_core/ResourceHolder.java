/*
 * Holds nothing, and its private constructor prevents any instance from being created.
 */
package net.torrerio.sdk.hybrid_core;

public final class ResourceHolder {
    private ResourceHolder(){}
}
