/*
 * Class with no members that cannot be instantiated, because its constructor is private.
 */
package net.torrerio.sdk.hybrid_bluetooth;

public final class BluetoothResources {
    private BluetoothResources() {
    }
}
