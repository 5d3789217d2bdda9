/*
 * Non-instantiable holder class with a private constructor and no members.
 */
package net.torrerio.sdk.hybrid_core_tokenvalidation;

public final class ResourceIds {
    private ResourceIds() {
    }
}
