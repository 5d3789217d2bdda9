/*
 * Wraps the block in SuspendBlockCall, hands it to HybridDeviceIdImp's _access$process for the
 * given device-ID object, and awaits the result. A failure is logged under that object's log tag
 * and rethrown.
 */
package app.db.inserts

import kotlinx.coroutines.CoroutineScope
import net.torrerio.sdk.hybrid_common.LogUtils
import net.torrerio.sdk.hybrid_core_data.deviceId.HybridDeviceIdImp

class RunDeviceIdBlock(private val deviceId: HybridDeviceIdImp, private val block: suspend () -> Any?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = try {
        HybridDeviceIdImp.`_access$process`(deviceId, SuspendBlockCall(block) as Function1<*, *>).await()
    } catch (e: Exception) {
        LogUtils.LOGE(deviceId.logTag, e.message ?: "dbServiceCall ???")
        throw e
    }


}
