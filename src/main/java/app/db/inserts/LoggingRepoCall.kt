/*
 * Runs the wrapped block and returns its result. An Exception is logged under the repository's log
 * tag and then rethrown; fallback text is logged when the exception has no message.
 */
package app.db.inserts

import kotlinx.coroutines.CoroutineScope
import net.torrerio.sdk.hybrid_common.LogUtils
import net.torrerio.sdk.hybrid_core_data.vskor.VSkorRepoImp

internal class LoggingRepoCall(private val block: suspend () -> Any?, private val repo: VSkorRepoImp) {
    suspend operator fun invoke(scope: CoroutineScope): Any? = try {
        block()
    } catch (e: Exception) {
        LogUtils.LOGE(repo.logTag, e.message ?: "not caught exception")
        throw e
    }

}
