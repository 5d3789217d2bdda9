/*
 * Declares the contract for the SDK entry points: initialize with a config, fetch the device id,
 * and clear.
 */
package net.torrerio.sdk.core.api;

public interface TorrerioCore {
    void clear();

    VlxResponse getDeviceId();

    void initialize(TorrerioConfig torrerioConfig);
}
