/*
 * Holder class with no members; its private constructor blocks instantiation.
 */
package net.torrerio.sdk.hybrid_network;

public final class ResourceIds {

    private ResourceIds() {
    }
}
