/*
 * Starts device discovery and returns lists of scanned or paired devices, each for a given
 * context.
 */
package net.torrerio.sdk.hybrid_bluetooth;

import android.content.Context;

import java.util.List;

public interface NearBy {

    public void startDiscovery(Context context);

    public List scannedDevices(Context context);

    public List pairedDevices(Context context);
}
