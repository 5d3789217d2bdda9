package net.torrerio.sdk.hybrid_deviceid;

import android.content.Context;

/**
 * This interface is provided to fetch the device id
 */
public interface VlxDeviceId {
    String getDeviceId(Context appContext);
}
