/*
 * Holds no members; the private constructor only blocks instantiation.
 */
package net.torrerio.sdk.hybrid_deviceid;

public final class ResourceIds {
    private ResourceIds() {

    }
}
