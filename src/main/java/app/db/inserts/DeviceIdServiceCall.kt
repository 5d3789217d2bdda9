/*
 * Runs the delegate; if it throws, the message is logged under the device id log tag and the same
 * exception is rethrown.
 */
package app.db.inserts

import net.torrerio.sdk.hybrid_common.LogUtils
import net.torrerio.sdk.hybrid_core_data.deviceId.HybridDeviceIdImp

internal class DeviceIdServiceCall<T>(
    private val delegate: suspend () -> T,
    private val deviceId: HybridDeviceIdImp,
) {

    suspend operator fun invoke(): T = try {
        delegate()
    } catch (ex: Exception) {
        LogUtils.LOGE(deviceId.logTag, ex.message ?: "not caught exception")
        throw ex
    }
}
