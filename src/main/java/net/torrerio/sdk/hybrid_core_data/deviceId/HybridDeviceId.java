/*
 * Supplies a daily and a unique device identifier for a Context.
 */
package net.torrerio.sdk.hybrid_core_data.deviceId;

import android.content.Context;

public interface HybridDeviceId {
    String getDailyDeviceId(Context appContext);

    String getUniqueDeviceId(Context appContext);
}
