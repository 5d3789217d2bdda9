/*
 * Supplies a device id that is a fresh random UUID on every call and logs it; nothing is stored,
 * so two calls never share an id.
 */
package net.torrerio.sdk.hybrid_deviceid;

import android.content.Context;
import android.util.Log;

public final class DailyDeviceIdImp implements VlxDeviceId {

    /**
     * @param appContext - Container context
     * @return Random UUID string
     */
    @Override
    public String getDeviceId(Context appContext) {
        String deviceId = java.util.UUID.randomUUID().toString();
        Log.i("DailyDeviceId", "DailyDeviceId: " + deviceId);
        return deviceId;
    }
}
