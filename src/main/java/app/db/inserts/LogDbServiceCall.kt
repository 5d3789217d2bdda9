/*
 * Runs a block through HybridDBUtilKt.process and awaits its result, logging and then rethrowing
 * any Exception.
 */
package app.db.inserts

import net.torrerio.sdk.hybrid_common.LogUtils
import net.torrerio.sdk.hybrid_core_data.HybridDBUtilKt

internal suspend fun logDbServiceCall(block: suspend () -> Any?): Any? {
    return try {
        HybridDBUtilKt.process(block as Function1<*, *>).await()
    } catch (ex: Exception) {
        // A null exception message falls back to fixed text so that something is still logged.
        LogUtils.LOGE("HybridDBUtil", ex.message ?: "dbServiceCall ???")
        throw ex
    }
}
