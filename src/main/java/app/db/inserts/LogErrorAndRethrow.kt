/*
 * Invokes a block and returns its result, logging any Exception under the HybridDBUtil tag before
 * rethrowing it.
 */
package app.db.inserts

import net.torrerio.sdk.hybrid_common.LogUtils

internal suspend fun logErrorAndRethrow(block: suspend () -> Any?): Any? {
    return try {
        block.invoke()
    } catch (ex: Exception) {
        LogUtils.LOGE("HybridDBUtil", ex.message ?: "not caught exception")
        throw ex
    }
}
