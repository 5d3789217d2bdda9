/*
 * Holds no members, and its private constructor blocks instances.
 */
package net.torrerio.sdk.hybrid_core_data;

public final class ResourceIds {
    private ResourceIds() {
    }
}
