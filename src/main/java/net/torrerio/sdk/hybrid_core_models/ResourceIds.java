/*
 * Empty holder class with a private constructor and no members.
 */
package net.torrerio.sdk.hybrid_core_models;

public final class ResourceIds {
    private ResourceIds() {
    }
}
